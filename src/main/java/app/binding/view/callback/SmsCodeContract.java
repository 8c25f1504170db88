package app.binding.view.callback;

/**
 * Sends an SMS code to the mobile number; type says what the code is for.
 */
public interface SmsCodeContract {
    void sendSmsCode(String mobile, int type);
}
