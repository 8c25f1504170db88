package app.binding.view.callback;

/**
 * A share result reports the platform, an int state and a message.
 */
public interface ShareCallback {
    void onShareUrl(String url);
    void onShareResult(String platform, int state, String message);
}
