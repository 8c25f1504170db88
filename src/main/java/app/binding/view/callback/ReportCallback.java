package app.binding.view.callback;

/**
 * A report passes a target id, a reason and free detail text.
 */
public interface ReportCallback {
    void onReported(String targetId, String reason, String detail);
}
