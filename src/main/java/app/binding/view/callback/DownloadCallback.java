package app.binding.view.callback;

/**
 * Download events; a failure arrives as a message string rather than a Throwable.
 */
public interface DownloadCallback {
    void onDownloadStarted(String fileName, String url);
    void onDownloadPaused();
    void onDownloadFailed(String message);
}
