package app.binding.view.callback;

/**
 * Delivers three strings at once: name, bio and img.
 */
public interface TripleCallback {
    void onTripleResult(String name, String bio, String img);
}
