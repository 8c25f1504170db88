package app.binding.view.callback;

/**
 * Reloads the user, and trades the refresh token for a new token.
 */
public interface UserContract {
    void refreshUser();
    void refreshToken(String refreshToken);
}
