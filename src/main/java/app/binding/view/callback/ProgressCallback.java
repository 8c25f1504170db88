package app.binding.view.callback;

/**
 * Reports progress as a current value against a maximum, tagged by name.
 */
public interface ProgressCallback {
    void onProgress(String name, int current, int max);
}
