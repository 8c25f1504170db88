/*
 * Toggles a like on one comment: a logged-in user gets a short vibration, the opposite of the
 * current isLike flag is sent through the comment API, and a 200 reply posts an event carrying the
 * comment id; with no user the login screen opens.
 */
package app.comic.adapter;

import android.view.View;

import ui.base.ResultCallback;
import app.base.lib.event.EventMessage;
import app.base.util.AppUtils;
import app.util.core.helper.AppHelper;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.comment.Comment;

public class CommentLikeListener implements View.OnClickListener {
    public final CommentAdapter adapter;
    public final Comment comment;

    public CommentLikeListener(CommentAdapter adapter, Comment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        if(adapter.userInfo != null){
            AppHelper.vibrate(adapter.activity, 20L);
            // Any isLike other than 1 counts as not liked, so the tap sends a like; 1 sends an
            // unlike.
            boolean like = false;
            if(comment.getIsLike() != 1){
                like = true;
            }
            // Copied into a final local because the callback captures it and like is reassigned
            // above.
            final boolean likeAction = like;
            AppHelper.request(adapter.context,adapter.commentRepository.api.starComment(comment.getId(), like), new ResultCallback<Bean>(){
                @Override
                public void onSuccess(Bean result) {
                    // Event 126 follows a like and 127 an unlike; nothing here changes the comment
                    // or the view, and a failed request posts nothing.
                    if(result.getCode() == 200){
                        if(likeAction){
                            AppHelper.post(new EventMessage(126, comment.getId()));
                        }else{
                            AppHelper.post(new EventMessage(127, comment.getId()));
                        }
                    }
                }
                @Override
                public void onError(Throwable e) {

                }
            });
        }else{
            AppUtils.startLogin(adapter.activity);
        }
    }
}
