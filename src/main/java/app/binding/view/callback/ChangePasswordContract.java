package app.binding.view.callback;

/**
 * Changes the password, confirmed by an SMS code.
 */
public interface ChangePasswordContract {
    /**
     * password comes before smsCode; both are strings, so swapping them still compiles.
     */
    void changePassword(String password, String smsCode);
}
