package app.binding.view.callback;

/**
 * Delivers a single message string with no error path.
 */
public interface ToastCallback {
    void onMessage(String message);
}
