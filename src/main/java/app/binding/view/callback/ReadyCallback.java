package app.binding.view.callback;

/**
 * Takes no arguments and only signals readiness.
 */
public interface ReadyCallback {
    void onReady();
}
