package app.binding.view.callback;

/**
 * Position, title and scroll changes are reported through separate methods.
 */
public interface PositionCallback {
    void onPositionChanged(int depth, int offset);
    void onTitleChanged(String title);
    void onScrolled(int deltaX, int deltaY);
}
