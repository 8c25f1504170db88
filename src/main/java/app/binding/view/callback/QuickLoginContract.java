package app.binding.view.callback;

/**
 * Logs in with a WeChat or QQ id, or fast with a one-tap login token.
 */
public interface QuickLoginContract {

    /**
     * weixinId comes before qqId; both are strings, so swapping them still compiles.
     */
    void loginSso(String weixinId, String qqId);

    void loginFast(String token);
}
