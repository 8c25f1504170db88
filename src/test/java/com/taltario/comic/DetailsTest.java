/*
 * Opens the comic details page for seeded comics and checks its content, following, reading,
 * sharing and commenting. Tests start logged out; signIn creates a fresh reader through the app's
 * account API, then fills the session fields and live data. Because signing in updates the live
 * data, the open page reloads for the new user, so tests wait or settle before acting again.
 */
package com.taltario.comic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.comic.main.data.AppData;
import app.network.api.AccountServiceImpl;
import backend.Backend;
import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.UserInfo;
import com.taltario.comic.mvvm.model.bean.comment.CommentList;
import com.taltario.comic.mvvm.view.activity.ComicCommentListActivity;
import com.taltario.comic.mvvm.view.activity.ComicDetailsActivity;
import com.taltario.comic.mvvm.view.activity.ComicReadActivity;
import com.taltario.comic.mvvm.view.activity.LoginSmsActivity;

/** The comic details page against the backend stand-in. */
public class DetailsTest extends AppTest {

    /** Logged out, as MainActivity leaves the session when no user is stored. */
    @Before
    public void loggedOut() {
        // An empty Bean in the user live data is the logged-out state the page observes.
        AppData.userInfoLiveData.setValue(new Bean<>());
    }

    /** Signs a new reader in by SMS code (the app's API), then sets the session as LoginPresenter does. */
    public static UserInfo signIn() {
        AccountServiceImpl account = new AccountServiceImpl();
        // Builds a new 11-digit number from the clock: nanoTime 123456789012345 gives 123456789012
        // after dividing by 1000, 56789012 after the modulo, and so "13956789012".
        String mobile = String.format("139%08d", System.nanoTime() / 1000 % 100000000L);
        // Blocking until the send completes makes lastSmsCode hold this number's code on the next
        // line.
        account.api.sendSmsCode(mobile, 1).blockingFirst();
        Bean<UserInfo> bean = account.api.loginBySms(mobile, Backend.server().lastSmsCode(mobile)).blockingFirst();
        AppData.userId = bean.getData().getId();
        AppData.accessToken = bean.getData().getAccess_token();
        AppData.userInfo = bean.getData();
        // Setting the live data last lets observers read the fields set above.
        AppData.userInfoLiveData.setValue(bean);
        return bean.getData();
    }

    public ComicDetailsActivity open(String id) {
        ComicDetailsActivity a = (ComicDetailsActivity) start(new Intent(app(), ComicDetailsActivity.class).putExtra("id", id));
        // The chapter popup and comic cards are filled only after the page's requests answer, so
        // both mark a full load.
        assertTrue("details not loaded", waitFor(() -> a.chapterPopup != null && a.comicCardAdapter.getItemCount() > 0, 10000));
        return a;
    }

    @Test
    public void showsComicChaptersCommentsAndLikes() {
        ComicDetailsActivity a = open("1");
        assertEquals("Starfall Academy", a.binding.text1.getText().toString());
        assertEquals("更新至6话", a.binding.text7.getText().toString());
        assertEquals(6, a.chapterAdapter.items.size());
        // The catalogue popup lists the same six chapters as the page.
        assertEquals(6, a.chapterPopup.adapter.getItemCount());
        assertEquals("开始阅读", a.binding.button.getText().toString());
        assertTrue(a.commentAdapter.getItemCount() >= 2);
        assertTrue(a.comicCardAdapter.getItemCount() > 0);
        a.binding.image5.performClick();
        // The share button shows the share dialog's inner dialog.
        assertTrue(a.shareDialog.dialog.dialog.isShowing());
    }

    @Test
    public void followNeedsLoginThenFollowsAndUnfollowsAfterConfirm() {
        ComicDetailsActivity a = open("6");
        a.binding.linear1.performClick();
        // Following while logged out opens the SMS login.
        assertEquals(LoginSmsActivity.class.getName(), nextStarted().getComponent().getClassName());

        signIn();
        // Waits for the comic reloaded for the signed-in reader, so the follow acts on fresh
        // state.
        settle(1500); // the page reloads the comic for the new user
        a.binding.linear1.performClick();
        assertTrue("not followed", waitFor(() -> a.comic.getIsFollow() == 1, 5000));
        // The follow label changes once the comic is followed.
        assertEquals("已收藏", a.binding.text12.getText().toString());

        a.binding.linear1.performClick();
        Dialog confirm = showingDialog();
        assertNotNull("no confirmation", confirm);
        // buttonOne closes the confirmation without unfollowing; buttonTwo confirms the unfollow.
        confirm.findViewById(R.id.buttonOne).performClick();
        idle();
        assertEquals("dismissing keeps the follow", 1, a.comic.getIsFollow());
        a.binding.linear1.performClick();
        showingDialog().findViewById(R.id.buttonTwo).performClick();
        assertTrue("not unfollowed", waitFor(() -> a.comic.getIsFollow() == 0, 5000));
        assertEquals("收藏", a.binding.text12.getText().toString());
    }

    @Test
    public void readsFromTheButtonAndTheCatalogue() {
        ComicDetailsActivity a = open("1");
        a.binding.button.performClick();
        Intent read = nextStarted();
        assertEquals(ComicReadActivity.class.getName(), read.getComponent().getClassName());
        // The read button opens the reader at the first chapter, id 101.
        assertEquals("101", read.getStringExtra("chapterId"));

        // a paid chapter while logged out: the login prompt instead of the reader
        a.binding.linear2.performClick();
        assertTrue(a.chapterPopup.dialog.isShowing());
        // The popup's listener is called directly, as a click on catalogue item 4 would.
        a.chapterPopup.adapter.listener.onItemClick(null, null, a.chapters.get(4), 4);
        idle();
        // No reader opens; the login dialog shows instead.
        assertNull(nextStarted());
        assertTrue(a.loginDialog.isShowing());
        a.chapterPopup.adapter.listener.onItemClick(null, null, a.chapters.get(2), 2);
        // Chapter index 2 opens for a logged-out reader, with chapter id 103.
        assertEquals("103", nextStarted().getStringExtra("chapterId"));
    }

    @Test
    public void postsCommentsButRefusesAnEmptyOne() {
        ComicDetailsActivity a = open("3");
        a.binding.linear6.performClick();
        assertEquals(LoginSmsActivity.class.getName(), nextStarted().getComponent().getClassName());
        signIn();
        // Waits until the comic is loaded again after sign-in before commenting.
        assertTrue(waitFor(() -> a.comic != null, 5000));

        // Text of only spaces counts as empty and is refused with a toast.
        a.binding.editText.setText("   ");
        a.binding.text4.performClick();
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast());

        // The nanoTime suffix keeps this comment distinct on the shared backend.
        String text = "Tea and a good story " + System.nanoTime();
        a.binding.editText.setText(text);
        a.binding.text4.performClick();
        // The posted comment shows first in the page's comment list.
        assertTrue("comment not listed", waitFor(() -> a.commentAdapter.getItemCount() > 0
                && text.equals(((CommentList) a.commentAdapter.getItem(0)).getComment().getContent()), 5000));
        assertEquals("评论发送成功", ShadowToast.getTextOfLatestToast());

        a.binding.linear4.performClick();
        // The comment entry opens the full comment list.
        assertEquals(ComicCommentListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
