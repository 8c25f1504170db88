package app.binding.view.callback;

/**
 * Loads a comic's details and its chapter list, both by comic id.
 */
public interface ComicDetailContract {
    /**
     * Details and chapter list are separate requests for the same id.
     */
    void loadComic(String comicId);
    void loadChapterList(String comicId);
}
