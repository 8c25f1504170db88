package com.taltario.comic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taltario.comic.mvvm.model.bean.UserInfo;
import com.taltario.comic.mvvm.model.bean.comment.CommentList;
import com.taltario.comic.mvvm.view.activity.ComicCommentDetailsActivity;
import com.taltario.comic.mvvm.view.activity.MessageActivity;
import com.taltario.comic.mvvm.view.activity.MessageDetailsActivity;

import org.junit.Test;

import app.comic.main.data.AppData;
import app.network.api.CommentApiImpl;
import core.app.comic.databinding.MessageDetailsBinding;

/** System and interaction inbox. */
public class MessageTest extends AppTest {

    private MessageActivity open() {
        MessageActivity a = (MessageActivity) start(new Intent(app(), MessageActivity.class));
        assertTrue("system list not loaded", waitFor(() -> a.systemFragment.adapter.getItemCount() > 0, 5000));
        return a;
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Someone else likes a comment of the signed-in reader: one interaction message for them. */
    private static void likedByAnother() {
        UserInfo me = DetailsTest.signIn();
        CommentApiImpl comments = new CommentApiImpl();
        String text = "inbox " + System.nanoTime();
        comments.api.postComment("3", "", text).blockingFirst();
        String id = null;
        for (CommentList c : comments.api.getCommentList("3", 2, 1, 50).blockingFirst().getData()) {
            if (text.equals(c.getComment().getContent())) id = c.getComment().getId();
        }
        DetailsTest.signIn();
        comments.api.starComment(id, true).blockingFirst();
        AppData.userId = me.getId();
        AppData.accessToken = me.getAccess_token();
    }

    @Test
    public void systemMessageOpensAndIsMarkedRead() {
        DetailsTest.signIn();
        MessageActivity a = open();
        int unread = a.systemFragment.unreadCount;
        assertTrue(unread > 0);
        assertEquals(View.VISIBLE, a.binding.container.getVisibility());
        assertEquals(View.VISIBLE, a.tabBadges[0].dividerView.getVisibility());
        assertEquals("系统消息", a.tabBadges[0].labelText.getText().toString());
        String title = a.systemFragment.adapter.getItem(0).getTitle();
        row(a.systemFragment.binding.recyclerView, 0).performClick();
        assertTrue("not marked read", waitFor(() -> a.systemFragment.unreadCount == unread - 1, 5000));
        Activity details = follow();
        assertTrue(details instanceof MessageDetailsActivity);
        assertEquals(title, ((MessageDetailsBinding) ((MessageDetailsActivity) details).binding).title.getText().toString());
    }

    @Test
    public void interactionOpensTheThreadAndMarkAllReadClearsBoth() {
        likedByAnother();
        MessageActivity a = open();
        a.binding.pager.setCurrentItem(1);
        assertTrue("interactions not loaded", waitFor(() -> a.interactFragment.adapter.getItemCount() == 1, 5000));
        assertEquals(1, a.interactFragment.unreadCount);
        offline(() -> a.interactFragment.binding.springLayout.refreshListener.onLoadMore());
        offline(() -> a.systemFragment.binding.springLayout.refreshListener.onLoadMore());
        assertTrue("a failed load-more takes the page back", waitFor(() -> a.interactFragment.page == 1 && a.systemFragment.page == 1, 5000));
        row(a.interactFragment.binding.recyclerView, 0).performClick();
        Intent thread = nextStarted();
        assertEquals(ComicCommentDetailsActivity.class.getName(), thread.getComponent().getClassName());
        assertNotNull(thread.getStringExtra("commentId"));
        assertTrue(waitFor(() -> a.interactFragment.unreadCount == 0, 5000));

        a.binding.container.performClick();
        assertTrue("not all read", waitFor(() -> a.systemFragment.unreadCount == 0, 5000));
        assertEquals(View.GONE, a.binding.container.getVisibility());
        a.binding.pager.setCurrentItem(0);
        a.systemFragment.page = 1;
        a.systemFragment.presenter.onPositionChanged(1, AppData.pageSize);
        settle(1000);
        assertEquals("the server agrees", 0, a.systemFragment.unreadCount);

        a.binding.image.performClick();
        assertTrue("back icon goes back", a.isFinishing());
    }
}
