package app.binding.view.callback;

/**
 * Loads the account safety info, and binds or unbinds a WeChat or QQ login.
 */
public interface SafeInfoContract {
    /**
     * Same argument order as QuickLoginContract.loginSso: weixinId, then qqId.
     */
    void bindThirdLogin(String weixinId, String qqId);
    void loadSafeInfo();
    void unbindThird(String type);
}
