package app.account;

import app.base.util.AppUtils;
import app.core.listener.StateListener;

public final class KickListener implements StateListener {

    @Override
    public void onState(int c, String m) {
        if (c == 1022) {
            AppUtils.numberPrefetched = true;
        }
    }
}
