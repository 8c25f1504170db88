package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;

/**
 * Uses the raw Bean type, so the content payload is unchecked.
 */
public interface ContentCallback {
    void onContentLoaded(Bean content);
    void onError(Throwable e);
}
