package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.Category;
import com.taltario.comic.mvvm.model.bean.Page;

import java.util.List;

/**
 * Categories and pages arrive separately and share one error handler.
 */
public interface CategoryCallback {
    void onCategoriesLoaded(Bean<List<Category>> categories);

    /**
     * The Page payload type is shared with ShelfCallback and PageBannerCallback.
     */
    void onPageLoaded(Bean<Page> page);

    void onError(Throwable throwable);
}
