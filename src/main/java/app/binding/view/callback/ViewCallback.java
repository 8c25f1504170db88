package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;

/**
 * Uses the raw Bean type, so the view result's payload is unchecked.
 */
public interface ViewCallback {
    void onViewLoaded(Bean bean);
    void onError(Throwable e);
}
