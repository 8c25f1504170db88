package app.binding.view.callback;

/**
 * Delivers a single text string with no error path.
 */
public interface MessageTextCallback {
    void onTextReceived(String text);
}
