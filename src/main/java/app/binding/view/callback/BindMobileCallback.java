package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;

/**
 * Uses the raw Bean type, so the mobile binding result's payload is unchecked.
 */
public interface BindMobileCallback {
    /**
     * Success and failure come through separate methods.
     */
    void onMobileBound(Bean result);
    void onError(Throwable e);
}
