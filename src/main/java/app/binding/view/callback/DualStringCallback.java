package app.binding.view.callback;

/**
 * Both methods take the same id and data pair, distinguished only by name.
 */
public interface DualStringCallback {
    void onFirstResult(String id, String data);

    void onSecondResult(String id, String data);
}
