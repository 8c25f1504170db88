package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;

/**
 * The login config arrives as a string wrapped in a Bean, with no error method.
 */
public interface LoginConfigCallback {
    /**
     * There is no onError, so a failed load reaches no method here.
     */
    void onLoginConfigLoaded(Bean<String> config);
}
