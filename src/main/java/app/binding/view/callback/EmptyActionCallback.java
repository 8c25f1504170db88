package app.binding.view.callback;

/**
 * Logs the user out.
 */
public interface EmptyActionCallback {
    void logout();
}
