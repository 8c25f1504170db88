/*
 * Receives the raw-typed Bean from sending an SMS code, or the failure.
 */
package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;

public interface SmsCodeCallback {
    void onSmsCodeSent(Bean response);
    void onError(Throwable e);
}
