package app.binding.view.callback;

/**
 * Loads a page of the free comics.
 */
public interface RangeSelectCallback {
    void loadFreeComics(int page, int limit);
}
