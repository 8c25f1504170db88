/*
 * Receives a posted chapter comment's untyped result, or the request's failure.
 */
package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;

public interface ChapterCommentCallback {
    void onCommentPosted(Bean<Object> bean);
    void onError(Throwable e);
}
