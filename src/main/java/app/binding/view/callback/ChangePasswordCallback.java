package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;

/**
 * Uses the raw Bean type, so the password change result's payload is unchecked.
 */
public interface ChangePasswordCallback {
    void onPasswordChanged(Bean bean);
    void onError(Throwable e);
}
