package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.Page;

/**
 * The shelf page and the unfollow result arrive separately and share one error handler.
 */
public interface ShelfCallback {
    void onPageLoaded(Bean<Page> page);
    void onComicsUnfollowed(Bean<String> result);
    /**
     * onError serves both requests and gets only a Throwable, so it cannot tell which one failed.
     */
    void onError(Throwable throwable);
}
