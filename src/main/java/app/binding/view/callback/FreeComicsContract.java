package app.binding.view.callback;

/**
 * Loads a page of the free comics.
 */
public interface FreeComicsContract {
    /**
     * page comes before limit; both are ints.
     */
    void loadFreeComics(int page, int limit);
}
