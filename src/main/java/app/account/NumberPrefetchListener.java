/*
 * Sets AppUtils.numberPrefetched to true when the state callback reports code 1022; other codes
 * change nothing.
 */
package app.account;

import app.base.util.AppUtils;
import app.core.listener.StateListener;

public final class NumberPrefetchListener implements StateListener {

    @Override
    public void onState(int code, String msg) {
        if (code == 1022) {
            AppUtils.numberPrefetched = true;
        }
    }
}
