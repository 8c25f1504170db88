package app.binding.view.callback;

/**
 * The start event carries no data; the result passes an id and a reason.
 */
public interface DualActionCallback {
    void onStart();

    void onResult(String sociaId, String reason);
}
