package app.binding.view.callback;

/**
 * The count is tagged by a string type flag.
 */
public interface CountCallback {
    void onCountUpdated(String typeFlag, int count);
}
