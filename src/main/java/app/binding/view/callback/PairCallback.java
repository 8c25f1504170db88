package app.binding.view.callback;

/**
 * All three events pass the same name and password pair.
 */
public interface PairCallback {
    void onSubmitted(String name, String password);
    void onValidated(String name, String password);
    void onFailed(String name, String password);
}
