package app.binding.view.callback;

/**
 * Loads the app config.
 */
public interface CloseCallback {
    void loadConfig();
}
