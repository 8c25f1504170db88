package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.ChapterDetails;

/**
 * Chapter details arrive through three typed methods; the save result uses a raw Bean.
 */
public interface ChapterCallback {
    void onChapterLoaded(Bean<ChapterDetails> chapter);
    void onChapterPreloaded(Bean<ChapterDetails> result);
    /**
     * One error handler serves loading, preloading, saving and updating.
     */
    void onError(Throwable e);
    void onChapterSaved(Bean result);
    void onChapterUpdated(Bean<ChapterDetails> chapter);
}
