package app.binding.view.callback;

/**
 * Delivers one string key with its string value.
 */
public interface KeyValueCallback {
    void onKeyValue(String key, String value);
}
