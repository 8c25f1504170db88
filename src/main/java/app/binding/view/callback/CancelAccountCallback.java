package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;

/**
 * Uses the raw Bean type, so the cancellation result's payload is unchecked.
 */
public interface CancelAccountCallback {
    void onCancellationSubmitted(Bean result);
    /**
     * The failure arrives as a Throwable, not as a Bean.
     */
    void onError(Throwable e);
}
