/*
 * Posts a chapter comment through CommentApiImpl and relays the outcome to the view. createModel
 * sets up resultData with its onCommentPosted observer and returns the model that postComment
 * casts, so it must run first. A success posts the Bean to resultData, and a failed request calls
 * view.onError directly instead.
 */
package app.comic.presenter;

import ui.base.BaseModel;
import ui.base.BaseViewModel;
import ui.base.ResultCallback;
import app.base.mvvm.core.ResultLiveData;
import app.comic.main.mvvm.contract.CommentModel;
import app.binding.view.callback.ChapterCommentCallback;
import app.binding.view.callback.ChapterCommentContract;
import app.network.api.CommentApiImpl;
import app.util.core.helper.AppHelper;

import com.melvitix.tool.bean.Bean;

/**
 * Posts a comment on a chapter (comic id, chapter id, text), and passes the raw response to the view unchecked.
 */
public class ChapterCommentPresenter extends BaseViewModel<ChapterCommentCallback, CommentModel> implements ChapterCommentContract {
    public ResultLiveData<Bean<Object>> resultData;

    @Override
    public BaseModel createModel() {
        resultData = new ResultLiveData<>();
        resultData.observe(owner, resp -> {
            runSafely(() -> {
                view.onCommentPosted(resp);
            });
        });
        // postComment casts model to CommentApiImpl, so this must stay that type.
        return new CommentApiImpl();
    }

    @Override
    public void postComment(String bookId, String chapterId, String content) {
        AppHelper.request(context, ((CommentApiImpl) model).api.postComment(bookId, chapterId, content), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean response = (Bean) result;
                resultData.postValue(response);
            }

            @Override
            public void onError(Throwable e) {
                // Only failures reported by AppHelper.request arrive here; a server-side rejection
                // still comes through onSuccess.
                view.onError(e);
            }
        });
    }
}
