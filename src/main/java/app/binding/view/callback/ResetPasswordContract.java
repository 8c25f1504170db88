package app.binding.view.callback;

/**
 * Sets a new password for the mobile number, confirmed by an SMS code.
 */
public interface ResetPasswordContract {
    /**
     * Three strings in a row: mobile, password, smsCode. The compiler does not check their order.
     */
    void resetPassword(String mobile, String password, String smsCode);
}
