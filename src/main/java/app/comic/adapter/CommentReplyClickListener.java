/*
 * Opens the comment details screen when a comment's reply count label is tapped, passing the
 * comment's id under "commentId".
 */
package app.comic.adapter;

import android.os.Bundle;
import android.view.View;

import ui.util.ActivityNavigator;

import com.taltario.comic.mvvm.model.bean.comment.CommentList;
import com.taltario.comic.mvvm.view.activity.ComicCommentDetailsActivity;

public class CommentReplyClickListener implements View.OnClickListener {
    public final CommentList commentList;

    public CommentReplyClickListener(CommentAdapter adapter, CommentList commentList) {
        this.commentList = commentList;
    }

    @Override
    public void onClick(View v) {
        // Same target and key as a tap on the comment content, so both lead to one screen.
        Bundle bundle = new Bundle();
        bundle.putString("commentId", commentList.getComment().getId());
        ActivityNavigator.startActivity(ComicCommentDetailsActivity.class, bundle);
    }
}
