package app.binding.view.callback;

/**
 * Sets a new password for the mobile number, confirmed by an SMS code.
 */
public interface ReportCallback {
    void resetPassword(String mobile, String password, String smsCode);
}
