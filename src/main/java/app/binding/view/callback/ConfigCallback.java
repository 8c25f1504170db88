/*
 * Receives the Config result wrapped in a Bean, or the throwable on failure.
 */
package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.Config;

public interface ConfigCallback {
    void onConfigLoaded(Bean<Config> config);
    void onError(Throwable throwable);
}
