package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;

/**
 * Uses the raw Bean type, so the password setting result's payload is unchecked.
 */
public interface SetPasswordCallback {
    void onPasswordSet(Bean result);
    void onError(Throwable e);
}
