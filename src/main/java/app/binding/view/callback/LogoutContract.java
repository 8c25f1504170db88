package app.binding.view.callback;

/**
 * Logs the user out.
 */
public interface LogoutContract {
    void logout();
}
