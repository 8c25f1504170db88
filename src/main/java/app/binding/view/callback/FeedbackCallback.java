/*
 * Receives the raw-typed Bean of a feedback submission, or the failure.
 */
package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;

public interface FeedbackCallback {
    void onFeedbackSubmitted(Bean result);
    void onError(Throwable e);
}
