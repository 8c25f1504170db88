package app.binding.view.callback;

/**
 * Logs in with the mobile number and either the password or an SMS code.
 */
public interface LoginContract {
    /**
     * Both methods take the mobile number first.
     */
    void loginByPassword(String mobile, String password);

    void loginBySms(String mobile, String smsCode);
}
