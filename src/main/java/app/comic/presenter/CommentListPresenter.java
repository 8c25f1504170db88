/*
 * Handles a book's comment list and the posting of top-level comments. Each request goes through
 * the comment API, and a successful response is posted to the matching live data. The observers
 * registered in createModel then pass it to the view. Transport failures bypass the live data and
 * go to view.onError.
 */
package app.comic.presenter;

import app.binding.view.callback.CommentListCallback;
import app.comic.main.mvvm.contract.CommentModel;
import app.binding.view.callback.CommentListContract;
import app.network.api.CommentApiImpl;
import app.util.core.helper.AppHelper;
import ui.base.BaseModel;
import ui.base.BaseViewModel;
import ui.base.ResultCallback;
import app.tool.core.mvvm.StateLiveData;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.comment.CommentList;

import java.util.List;

public class CommentListPresenter extends BaseViewModel<CommentListCallback, CommentModel> implements CommentListContract {
    public StateLiveData<Bean<List<CommentList>>> commentList;
    public StateLiveData<Bean<Object>> commentResult;
    public StateLiveData<Bean<Object>> replyPosted;

    @Override
    public BaseModel createModel() {
        // Three live data are wired here, so createModel has to run before loadComments or
        // postComment post to them. replyPosted feeds view.onCommentAdded.
        commentList = new StateLiveData<>();
        commentList.observe(owner, bean -> runSafely(()-> view.onCommentsLoaded(bean)));
        commentResult = new StateLiveData<>();
        commentResult.observe(owner, bean -> runSafely(()-> view.onCommentPosted(bean)));
        replyPosted = new StateLiveData<>();
        replyPosted.observe(owner, bean -> runSafely(()-> view.onCommentAdded(bean)));
        return new CommentApiImpl();
    }

    @Override
    public void loadComments(String bookId, int type, int page, int limit) {
        // bookId, type, page and limit are passed to the API unchanged with no range checks here,
        // so the caller owns paging.
        AppHelper.request(context, ((CommentApiImpl) model).api.getCommentList(bookId, type, page, limit), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean bean = (Bean) result;
                commentList.postValue(bean);
            }

            @Override
            public void onFailure(Throwable t) {
                view.onError(t);
            }
        });
    }

    @Override
    public void postComment(String bookId, String chapterId, String content) {
        // The response is posted whatever its code, so the view must read the bean to tell an
        // accepted comment from a rejected one.
        AppHelper.request(context, ((CommentApiImpl) model).api.postComment(bookId, chapterId, content), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean bean = (Bean) result;
                commentResult.postValue(bean);
            }

            @Override
            public void onFailure(Throwable t) {
                view.onError(t);
            }
        });
    }
}
