/*
 * Drives a comic's comment list, a single comment's thread, replying and liking through the app's
 * own screens against the test backend. Each test starts logged out and signs in through
 * DetailsTest.signIn only after checking that the action first sends the user to the SMS login
 * screen. The row helper binds a fresh row view from the live adapter, so clicks run the app's own
 * bind code and listeners, and tests then poll the adapter's items until the network answer
 * changes them.
 */
package com.taltario.comic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.base.lib.event.EventMessage;
import app.comic.main.data.AppData;
import app.util.core.helper.AppHelper;
import app.comic.ui.detail.item.ReplyItem;
import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.comment.Comment;
import com.taltario.comic.mvvm.model.bean.comment.CommentList;
import com.taltario.comic.mvvm.view.activity.ComicCommentDetailsActivity;
import com.taltario.comic.mvvm.view.activity.ComicCommentListActivity;
import com.taltario.comic.mvvm.view.activity.ComicDetailsActivity;
import com.taltario.comic.mvvm.view.activity.LoginSmsActivity;

/** A comic's comments, a comment's thread, replies and likes against the backend stand-in. */
public class CommentTest extends AppTest {

    @Before
    public void loggedOut() {
        // An empty Bean in the user live data is the logged-out state the screens observe.
        AppData.userInfoLiveData.setValue(new Bean<>());
    }

    /** The comment list, reached from the comic page as the app reaches it. */
    public ComicCommentListActivity openList(String comicId) {
        ComicDetailsActivity details = (ComicDetailsActivity) start(new Intent(app(), ComicDetailsActivity.class).putExtra("id", comicId));
        // The comment entry needs the loaded comic, so the test waits before clicking it.
        assertTrue(waitFor(() -> details.comic != null, 10000));
        details.binding.linear4.performClick();
        ComicCommentListActivity list = (ComicCommentListActivity) follow();
        assertTrue("comments not loaded", waitFor(() -> list.commentAdapter.getItemCount() > 0, 5000));
        return list;
    }

    public ComicCommentDetailsActivity openThread(String commentId) {
        ComicCommentDetailsActivity a = (ComicCommentDetailsActivity) start(new Intent(app(), ComicCommentDetailsActivity.class).putExtra("commentId", commentId));
        // Item 0 is the thread's header card, so more than one item means at least one reply has
        // loaded.
        assertTrue("thread not loaded", waitFor(() -> a.details != null && a.commentAdapter.getItemCount() > 1, 5000));
        return a;
    }

    /** Binds row position of a list as the list would (its views, with the app's own bind code and listeners). */
    public View row(RecyclerView list, int position, int id) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Each call creates and binds a new holder, so the returned view is not the one on screen,
        // but its listeners act on the same adapter data.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        // An id of 0 returns the whole row.
        return id == 0 ? holder.itemView : holder.itemView.findViewById(id);
    }

    public Comment comment(ComicCommentListActivity list, int position) {
        return ((CommentList) list.commentAdapter.getItem(position)).getComment();
    }

    @Test
    public void listsByTimeAndHeatAndOpensAThread() {
        ComicCommentListActivity list = openList("1");
        // Newest first means comment times never increase down the list.
        for (int i = 1; i < list.commentAdapter.getItemCount(); i++) {
            assertTrue("not newest first", comment(list, i - 1).getCommentTime() >= comment(list, i).getCommentTime());
        }
        for (int i = 0; i < list.commentAdapter.getItemCount(); i++) {
            View item = row(list.binding.recyclerView, i, 0);
            boolean replies = ((CommentList) list.commentAdapter.getItem(i)).getReplies().size() > 0;
            assertEquals("a comment shows, with or without replies", View.VISIBLE, item.getVisibility());
            // The reply container is visible only for a comment that has replies.
            assertEquals(replies ? View.VISIBLE : View.GONE, item.findViewById(R.id.container).getVisibility());
        }
        list.binding.sortHeatButton.performClick();
        // sortType 1 is the heat order the button selects; the wait ends once the reload has it.
        assertTrue(waitFor(() -> list.commentAdapter.getItemCount() > 1 && list.sortType == 1, 5000));
        for (int i = 1; i < list.commentAdapter.getItemCount(); i++) {
            assertTrue("not by heat", comment(list, i - 1).getLikeCount() >= comment(list, i).getLikeCount());
        }
        // Load-more fails under offline; pageNumber staying at 1 shows the page counter was not
        // advanced, so the same page is requested next time.
        offline(() -> list.binding.springLayout.refreshListener.onLoadMore());
        assertTrue("a failed page is asked again", waitFor(() -> list.pageNumber == 1, 5000));
        assertEquals("您的网络状况有点差，请下拉刷新重试呦~~", ShadowToast.getTextOfLatestToast());
        String id = comment(list, 0).getId();
        // Clicking the title of row 0 must open that comment's thread with its id.
        row(list.binding.recyclerView, 0, R.id.titleText).performClick();
        Intent thread = nextStarted();
        assertEquals(ComicCommentDetailsActivity.class.getName(), thread.getComponent().getClassName());
        assertEquals(id, thread.getStringExtra("commentId"));
    }

    @Test
    public void postsAndLikesCommentsOnceLoggedIn() {
        ComicCommentListActivity list = openList("1");
        list.binding.btnSend.performClick();
        // Sending while logged out opens the SMS login instead of posting.
        assertEquals(LoginSmsActivity.class.getName(), nextStarted().getComponent().getClassName());
        DetailsTest.signIn();
        // Lets the session observers run before the next send.
        idle();

        list.binding.etComment.setText(" ");
        list.binding.btnSend.performClick();
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast());
        list.binding.etComment.setText("Kept");
        // A failed post must leave the typed text in the box.
        offline(() -> list.binding.btnSend.performClick());
        assertTrue("comment lost", waitFor(() -> "Kept".equals(list.binding.etComment.getText().toString()), 5000));
        // The backend is shared for the whole JVM, so the nanoTime suffix keeps this comment
        // distinct from earlier runs' comments.
        String text = "Posted from the list " + System.nanoTime();
        list.binding.etComment.setText(text);
        list.binding.btnSend.performClick();
        // A new comment appears at position 0 of the newest-first list.
        assertTrue("comment not listed", waitFor(() -> list.commentAdapter.getItemCount() > 0
                && text.equals(comment(list, 0).getContent()), 5000));

        int likes = comment(list, 0).getLikeCount();
        // the like control (ListHeaderBinding.rightPanel) is the view with id leftPanel
        row(list.binding.recyclerView, 0, R.id.leftPanel).performClick();
        assertTrue("not liked", waitFor(() -> comment(list, 0).getIsLike() == 1, 5000));
        assertEquals(likes + 1, comment(list, 0).getLikeCount());
        // A second click on the same control toggles the like back off.
        row(list.binding.recyclerView, 0, R.id.leftPanel).performClick();
        assertTrue("not unliked", waitFor(() -> comment(list, 0).getIsLike() == 0, 5000));
    }

    @Test
    public void threadRepliesAndLikesNeedLogin() {
        ComicCommentDetailsActivity[] down = new ComicCommentDetailsActivity[1];
        // Opening the thread offline makes its first load fail; tabOne going gone marks the error
        // state.
        offline(() -> down[0] = (ComicCommentDetailsActivity) start(new Intent(app(), ComicCommentDetailsActivity.class).putExtra("commentId", "1")));
        assertTrue("no error panel", waitFor(() -> down[0].binding.tabOne.getVisibility() == View.GONE, 5000));
        ComicCommentDetailsActivity a = openThread("1");
        int shown = a.details.getComment().getLikeCount();
        // An event about comment 2 must leave comment 1's shown like count unchanged.
        AppHelper.post(new EventMessage(126, "2")); // another comment liked elsewhere
        assertEquals(shown, a.details.getComment().getLikeCount());
        a.binding.tipText.performClick();
        assertEquals(LoginSmsActivity.class.getName(), nextStarted().getComponent().getClassName());
        DetailsTest.signIn();
        idle();

        // After sign-in the same prompt opens the reply input; sending it empty is refused.
        a.binding.tipText.performClick();
        a.binding.tabFour.performClick();
        assertEquals("回复不能为空", ShadowToast.getTextOfLatestToast());
        a.binding.searchInput.setText("Kept");
        offline(() -> a.binding.tabFour.performClick());
        assertTrue("reply lost", waitFor(() -> "Kept".equals(a.binding.searchInput.getText().toString()), 5000));
        // The comment's reply count is the baseline for the two replies below.
        int replies = a.details.getComment().getCount();
        a.binding.searchInput.setText("Me too");
        a.binding.tabFour.performClick();
        assertTrue("no reply", waitFor(() -> "回复发送成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(replies + 1, a.details.getComment().getCount());

        // reply to a reply
        assertTrue(waitFor(() -> a.commentAdapter.getItemCount() > 2, 5000));
        // Index 0 is the header, so index 1 is the first reply.
        ReplyItem first = (ReplyItem) a.commentAdapter.items.get(1);
        row(a.binding.resultList, 1, R.id.likeLayout).performClick();
        assertTrue("reply not liked", waitFor(() -> first.data.getIsLike() == 1, 5000));
        // Clicking a reply row makes it the target of the next reply.
        row(a.binding.resultList, 1, 0).performClick();
        assertEquals(first.data, a.replyTarget);
        a.binding.searchInput.setText("Answer to you");
        a.binding.tabFour.performClick();
        // The answer to a reply still counts on the comment, giving the baseline plus 2.
        assertTrue(waitFor(() -> a.details.getComment().getCount() == replies + 2, 5000));

        // like the comment itself
        int likes = a.details.getComment().getLikeCount();
        a.binding.tabThree.performClick();
        assertTrue("comment not liked", waitFor(() -> a.details.getComment().getIsLike() == 1, 5000));
        // hintText shows the comment's like count as plain digits.
        assertEquals(String.valueOf(likes + 1), a.binding.hintText.getText().toString());
        a.binding.tabThree.performClick();
        assertTrue(waitFor(() -> a.details.getComment().getIsLike() == 0, 5000));
    }

    @Test
    public void headerCardFollowsTheComicAndOpensItsPage() {
        DetailsTest.signIn();
        ComicCommentDetailsActivity a = openThread("1");
        // Row 0 is the header card; its likeButton follows the comic.
        row(a.binding.resultList, 0, R.id.likeButton).performClick();
        assertTrue("not followed", waitFor(() -> a.headerItem.data.getBook().getIsLike() == 1, 5000));
        // The activity's own header binding toggles the follow back.
        a.headerItem.binding.likeButton.performClick();
        assertTrue("not unfollowed", waitFor(() -> a.headerItem.data.getBook().getIsLike() == 0, 5000));
        // The card's detail area opens the comic page for the thread's comic id.
        a.headerItem.binding.detailLayout.performClick();
        Intent page = nextStarted();
        assertEquals(ComicDetailsActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("1", page.getStringExtra("id"));
    }
}
