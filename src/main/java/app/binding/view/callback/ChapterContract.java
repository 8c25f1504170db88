package app.binding.view.callback;

/**
 * Loads a chapter of a work: the one to open, the next one or the previous one.
 */
public interface ChapterContract {
    /**
     * All three take the comic id first, then the chapter id.
     */
    void loadChapter(String comicId, String chapterId);
    void loadNextChapter(String comicId, String chapterId);
    void loadPreviousChapter(String comicId, String chapterId);
}
