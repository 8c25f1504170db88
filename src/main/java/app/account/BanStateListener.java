package app.account;

import app.base.util.AppUtils;
import app.core.listener.ErrorListener;

public final class BanStateListener implements ErrorListener {

    @Override
    public void onError(int c, String message) {
        if (c == 1022) {
            AppUtils.oneClickLoginReady = true;
        }
    }
}
