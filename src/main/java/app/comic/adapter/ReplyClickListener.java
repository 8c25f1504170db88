/*
 * Opens the comment details screen for one reply when its text is tapped, passing the reply's
 * comment id and its own id.
 */
package app.comic.adapter;

import android.os.Bundle;
import android.view.View;

import ui.util.ActivityNavigator;

import com.taltario.comic.mvvm.model.bean.comment.Reply;
import com.taltario.comic.mvvm.view.activity.ComicCommentDetailsActivity;

public class ReplyClickListener implements View.OnClickListener {

    public final Reply reply;

    public ReplyClickListener(ReplyAdapter adapter, Reply reply) {
        this.reply = reply;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("commentId", reply.getCommentId());
        // The reply's own id goes under "replyId" so that the details screen can find this reply
        // within the comment.
        bundle.putString("replyId", reply.getId());
        ActivityNavigator.startActivity(ComicCommentDetailsActivity.class, bundle);
    }
}
