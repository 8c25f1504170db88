package app.binding.view.callback;

/**
 * Binds a mobile number, with a password and the SMS code.
 */
public interface BindMobileContract {
    /**
     * Three strings in a row: mobile, password, then the SMS code. Swapping them still compiles.
     */
    void bindMobile(String mobile, String password, String smsCode);
}
