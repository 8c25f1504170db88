package app.binding.view.callback;

/**
 * The reset method receives a count, and selection receives a single index.
 */
public interface IndexCallback {
    void onIndexSelected(int index);

    void onIndexReset(int count);
}
