package app.binding.view.callback;

/**
 * Delivers one string key with its string value.
 */
public interface PairResultCallback {
    void onPairResult(String key, String value);
}
