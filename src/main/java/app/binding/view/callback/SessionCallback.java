package app.binding.view.callback;

/**
 * Logout carries no data; a shown message carries its text.
 */
public interface SessionCallback {
    void onLoggedOut();
    void onMessageShown(String message);
}
