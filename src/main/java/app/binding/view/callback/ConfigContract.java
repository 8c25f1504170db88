package app.binding.view.callback;

/**
 * Loads the app config.
 */
public interface ConfigContract {
    void loadConfig();
}
