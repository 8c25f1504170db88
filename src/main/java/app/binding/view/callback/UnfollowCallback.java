package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;

/**
 * Uses the raw Bean type, so the unfollow result's payload is unchecked.
 */
public interface UnfollowCallback {
    void onUnfollowed(Bean result);
    void onError(Throwable e);
}
