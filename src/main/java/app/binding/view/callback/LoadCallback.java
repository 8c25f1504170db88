package app.binding.view.callback;

/**
 * The total arrives as a string, while start and end are ints.
 */
public interface LoadCallback {
    void onRangeLoaded(String total, int start, int end);

    void onFinished();
}
