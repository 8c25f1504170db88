package app.comic.main.data.type;

/**
 * The type sent with an SMS-code request.
 */
public enum SmsCodeType {
    /**
     * Send value, not ordinal(): NORMAL.value is 1 while its ordinal is 0.
     */
    NORMAL(1), BIND_PHONE(2), FIND_PASSWORD(3);

    public final int value;

    SmsCodeType(int value) {
        this.value = value;
    }
}
