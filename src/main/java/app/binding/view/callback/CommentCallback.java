package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.comment.CommentDetails;
import com.taltario.comic.mvvm.model.bean.comment.ReplyList;

/**
 * Results of a comment thread's requests: the reply and like results are typed as Bean of Object.
 */
public interface CommentCallback {
    void onReplyPosted(Bean<Object> bean);
    /**
     * Receives the presenter's commentResult, which no request of CommentContract posts to.
     */
    void onCommentResult(Bean<Object> bean);
    /**
     * Only the details and replies results carry typed payloads.
     */
    void onCommentDetailsLoaded(Bean<CommentDetails> details);
    void onCommentLiked(Bean<Object> bean);
    void onRepliesLoaded(Bean<ReplyList> result);
    /**
     * One error handler serves all four requests, so the failing request is not identified.
     */
    void onError(Throwable e);
}
