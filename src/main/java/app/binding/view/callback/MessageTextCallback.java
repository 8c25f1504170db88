package app.binding.view.callback;

/**
 * Sets the account password.
 */
public interface MessageTextCallback {
    void setPassword(String password);
}
