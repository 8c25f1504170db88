package app.comic.main.mvvm.contract;

/**
 * Loads the login config (login_config); timestamp is the client time in milliseconds.
 */
public interface LoginConfigContract {

    /**
     * For example String.valueOf(System.currentTimeMillis()), a 13-digit string.
     */
    void loadLoginConfig(String timestamp);
}
