package app.binding.view.callback;

/**
 * Takes no arguments, so the implementer must already know what to close.
 */
public interface CloseCallback {
    void onClose();
}
