package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;

/**
 * Uses the raw Bean type, so the follow result's payload is unchecked.
 */
public interface FollowCallback {
    void onFollowed(Bean bean);
    void onError(Throwable e);
}
