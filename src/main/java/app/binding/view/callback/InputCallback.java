package app.binding.view.callback;

/**
 * A range change reports a size and a length; input reports the text.
 */
public interface InputCallback {
    void onRangeChanged(int size, int length);

    void onInput(String text);
}
