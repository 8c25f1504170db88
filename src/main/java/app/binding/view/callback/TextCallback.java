package app.binding.view.callback;

/**
 * Submission carries a second string; a change carries only the name.
 */
public interface TextCallback {

    void onTextSubmitted(String name, String meaning);

    void onTextChanged(String name);
}
