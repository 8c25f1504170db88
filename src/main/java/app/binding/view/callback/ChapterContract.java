package app.binding.view.callback;

/**
 * Loads a chapter of a work: the one to open, the next one or the previous one.
 */
public interface ChapterContract {
    void loadChapter(String workId, String chapterId);
    void loadNextChapter(String workId, String chapterId);
    void loadPreviousChapter(String workId, String chapterId);
}
