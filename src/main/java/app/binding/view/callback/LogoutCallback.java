package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;

/**
 * Uses the raw Bean type, so the logout result's payload is unchecked.
 */
public interface LogoutCallback {
    void onLoggedOut(Bean bean);
    void onError(Throwable e);
}
