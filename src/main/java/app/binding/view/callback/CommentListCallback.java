package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.comment.CommentList;

import java.util.List;

/**
 * The list results are typed, but the add and post results are Bean of Object.
 */
public interface CommentListCallback {
    void onCommentsLoaded(Bean<List<CommentList>> comments);
    void onCommentAdded(Bean<Object> bean);
    void onCommentPosted(Bean<Object> bean);
    /**
     * One error handler serves the load and post requests alike.
     */
    void onError(Throwable e);
}
