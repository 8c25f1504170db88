/*
 * Turns the reader's pull gestures into chapter paging: loading more opens the next chapter and
 * refreshing opens the previous one, both taken from the chapter list popup.
 */
package app.ui.listener;

import com.taltario.comic.mvvm.model.bean.ChapterList;
import com.taltario.comic.mvvm.view.activity.ComicReadActivity;

import core.util.ToastUtil;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout.RefreshListener;

public class ChapterPagingListener implements RefreshListener {
    public final ComicReadActivity activity;

    public ChapterPagingListener(ComicReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        final ChapterList chapter = activity.chapterListPopup.nextChapter(); // 加载下一话
        // A null next chapter means there is nothing after the current one, so only a toast
        // appears.
        if (chapter == null) {
            ToastUtil.showToast("哎呀~已经到底了哦～");
        } else {
            // Loads only when tryOpenChapter allows it; 1 here and -1 below are the same direction
            // codes ChapterBuyCallback maps to next and previous loads.
            if (ComicReadActivity.tryOpenChapter(activity, chapter, 1)) {
                activity.chapterDetailsPresenter.loadNextChapter(chapter.getWork_id(), chapter.getChapter_id());
            }
        }
    }

    @Override
    public void onRefresh() {
        final ChapterList chapter = activity.chapterListPopup.previousChapter(); // 加载上一话
        if (chapter == null) {
            ToastUtil.showToast("到顶啦~前面什么都没有了咯～");
        } else {
            if (ComicReadActivity.tryOpenChapter(activity, chapter, -1)) {
                activity.chapterDetailsPresenter.loadPreviousChapter(chapter.getWork_id(), chapter.getChapter_id());
            }
        }
    }
}
