package app.binding.view.callback;

/**
 * Passes six int layout values in a fixed order; callers must keep that order.
 */
public interface GridCallback {
    void onLayoutChanged(int width, int top, int right, int buttonRadius, int cancelText, int spanCount);
    void onReset();
}
