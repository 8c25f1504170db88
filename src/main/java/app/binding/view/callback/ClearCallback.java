package app.binding.view.callback;

/**
 * Clearing carries no data; entered text is passed as it stands.
 */
public interface ClearCallback {
    void onClear();
    void onTextEntered(String text);
}
