/*
 * Sets AppUtils.oneClickLoginReady to true when the error callback reports code 1022; other codes
 * are ignored.
 */
package app.account;

import app.base.util.AppUtils;
import app.core.listener.ErrorListener;

public final class LoginSdkInitListener implements ErrorListener {

    @Override
    public void onError(int code, String message) {
        if (code == 1022) {
            AppUtils.oneClickLoginReady = true;
        }
    }
}
