package app.binding.view.callback;

/**
 * An update passes int bounds and an interval; a change passes strings.
 */
public interface SegmentCallback {
    void onSegmentUpdated(String rangeName, int start, int end, int interval);
    void onSegmentChanged(String meaning, String value, String unit);
}
