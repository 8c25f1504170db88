package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.Page;

/**
 * Page and content results arrive separately and share one error handler.
 */
public interface PageCallback {
    void onPageLoaded(Bean<Page> page);
    void onContentLoaded(Bean<String> content);
    void onError(Throwable throwable);
}
