/*
 * Receives a Page of content wrapped in a Bean, or the failure.
 */
package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.Page;

public interface PageContentCallback {
    void onPageContentLoaded(Bean<Page> page);
    void onError(Throwable e);
}
