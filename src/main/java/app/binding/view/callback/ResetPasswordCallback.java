/*
 * Receives the raw-typed Bean of a password reset, or the failure.
 */
package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;

public interface ResetPasswordCallback {
    void onPasswordReset(Bean result);
    void onError(Throwable e);
}
