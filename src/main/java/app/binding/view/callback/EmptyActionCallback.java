package app.binding.view.callback;

/**
 * Takes no arguments, so the implementer must supply any context itself.
 */
public interface EmptyActionCallback {
    void onAction();
}
