package app.ui.listener;

import app.base.lib.event.EventMessage;
import app.util.core.helper.AppHelper;
import core.util.ToastUtil;
import ui.base.ResultCallback;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.ChapterList;
import com.taltario.comic.mvvm.view.activity.ComicReadActivity;

public class ChapterBuyCallback implements ResultCallback {

    public final ComicReadActivity activity;
    public final int action;
    public final ChapterList chapter;

    public ChapterBuyCallback(ComicReadActivity activity, int action, ChapterList chapter) {
        this.activity = activity;
        this.action = action;
        this.chapter = chapter;
    }

    @Override
    public void onSuccess(Object result) {
        Bean bean = (Bean) result;
        if (bean != null) {
            if (bean.getCode() == 200) {
                switch (action) {
                    case -1:
                        activity.chapterDetailsPresenter.onFailed(chapter.getWork_id(), chapter.getChapter_id());
                        break;
                    case 0:
                        activity.chapterDetailsPresenter.onSubmitted(chapter.getWork_id(), chapter.getChapter_id());
                        break;
                    case 1:
                        activity.chapterDetailsPresenter.onValidated(chapter.getWork_id(), chapter.getChapter_id());
                        break;
                }
                chapter.setIs_buy(1);
                activity.chapterListPopup.adapter.notifyItemChanged(activity.chapterListPopup.indexOfChapter(chapter.getChapter_id()));
                AppHelper.post(new EventMessage(114, chapter.getWork_id() + "/" + chapter.getChapter_id()));
                ToastUtil.showToast("章节购买成功咯");
            } else {
                ToastUtil.showToast(bean.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Throwable e) {

    }
}
