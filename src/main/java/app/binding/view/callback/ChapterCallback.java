package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.ChapterDetails;

/**
 * Chapter details arrive through three typed methods; the save result uses a raw Bean.
 */
public interface ChapterCallback {
    void onChapterLoaded(Bean<ChapterDetails> chapter);
    void onNextChapterLoaded(Bean<ChapterDetails> chapter);
    /**
     * One error handler serves the chapter, next chapter and previous chapter loads and saving.
     */
    void onError(Throwable e);
    void onChapterSaved(Bean result);
    void onPreviousChapterLoaded(Bean<ChapterDetails> chapter);
}
