package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;

/**
 * Uses the raw Bean type, so the logout result's payload is unchecked.
 */
public interface FollowCallback {
    void onLoggedOut(Bean bean);
    void onError(Throwable e);
}
