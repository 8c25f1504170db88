package app.binding.view.callback;

/**
 * Takes no arguments, so the implementer must already know what to refresh.
 */
public interface RefreshCallback {
    void onRefresh();
}
