/*
 * Manages a single comment thread: loading the comment's details and its replies, posting a reply,
 * and liking or unliking the comment. Each method calls the comment API and posts the response
 * bean to its own live data. The observer set up in createModel then calls the matching view
 * method. Transport failures go to view.onError and post nothing.
 */
package app.comic.presenter;

import app.binding.view.callback.CommentCallback;
import app.comic.main.mvvm.contract.CommentModel;
import app.binding.view.callback.CommentContract;
import app.network.api.CommentApiImpl;
import app.util.core.helper.AppHelper;
import ui.base.BaseModel;
import ui.base.BaseViewModel;
import ui.base.ResultCallback;
import app.tool.core.mvvm.StateLiveData;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.comment.CommentDetails;
import com.taltario.comic.mvvm.model.bean.comment.ReplyList;

public class CommentPresenter extends BaseViewModel<CommentCallback, CommentModel> implements CommentContract {

    public StateLiveData< Bean<Object>> commentResult;
    public StateLiveData<Bean<CommentDetails>> commentDetails;
    public StateLiveData<Bean<ReplyList>> replyList;
    public StateLiveData< Bean<Object>> replyResult;
    public StateLiveData< Bean<Object>> likeResult;

    @Override
    public BaseModel createModel() {
        // All five live data are created and observed here. Every request method posts to one of
        // them, so this must run first. commentResult feeds view.onCommentResult.
        commentResult = new StateLiveData<>();
        commentResult.observe(owner, bean -> runSafely(()-> view.onCommentResult(bean)));
        commentDetails = new StateLiveData<>();
        commentDetails.observe(owner, bean -> runSafely(()-> view.onCommentDetailsLoaded(bean)));
        replyList = new StateLiveData<>();
        replyList.observe(owner, bean -> runSafely(()-> view.onRepliesLoaded(bean)));
        replyResult = new StateLiveData<>();
        replyResult.observe(owner, bean -> runSafely(()-> view.onReplyPosted(bean)));
        likeResult = new StateLiveData<>();
        likeResult.observe(owner, bean -> runSafely(()-> view.onCommentLiked(bean)));
        return new CommentApiImpl();
    }



    @Override
    public void likeComment(String id, boolean like) {
        // The like flag is sent as given; both true and false go through starComment.
        AppHelper.request(context, ((CommentApiImpl) model).api.starComment(id, like), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean bean = (Bean) result;
                // Hand the requested like state back to the view
                bean.setData(like);
                // Example: likeComment("42", false) succeeds, the bean's data becomes false, and
                // view.onCommentLiked receives that flag in place of the server payload.
                likeResult.postValue(bean);
            }

            @Override
            public void onFailure(Throwable t) {
                // On failure no like state is posted; the view only learns of the error.
                view.onError(t);
            }
        });
    }

    @Override
    public void loadCommentDetails(String id) {
        AppHelper.request(context, ((CommentApiImpl) model).api.getCommentDetails(id), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean bean = (Bean) result;
                commentDetails.postValue(bean);
            }

            @Override
            public void onFailure(Throwable t) {
                view.onError(t);
            }
        });
    }

    @Override
    public void loadReplies(String commentId, String anchor, int page, int limit) {
        // anchor, page and limit pass through unchanged. Each page replaces the value in
        // replyList, so collecting pages is left to the observer.
        AppHelper.request(context, ((CommentApiImpl) model).api.getReplies(commentId, anchor, page, limit), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean bean = (Bean) result;
                replyList.postValue(bean);
            }

            @Override
            public void onFailure(Throwable t) {
                view.onError(t);
            }
        });
    }

    @Override
    public void postReply(String commentId, String replyId, String toId, String content) {
        // All three ids and the content are forwarded unchanged, and the response reaches
        // view.onReplyPosted whatever its code.
        AppHelper.request(context, ((CommentApiImpl) model).api.postReply(commentId, replyId, toId, content), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean bean = (Bean) result;
                replyResult.postValue(bean);
            }

            @Override
            public void onFailure(Throwable t) {
                view.onError(t);
            }
        });
    }
}
