package app.comic.main.mvvm.contract;

/**
 * Loads the login config (login_config); str is the client timestamp.
 */
public interface TokenContract {

    void fetchToken(String str);
}
