package app.binding.view.callback;

/**
 * Parameter order is max first, then min.
 */
public interface RangeSelectCallback {
    void onRangeSelected(int max, int min);
}
