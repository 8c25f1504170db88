/*
 * Runs the comic reader against the test backend: opening chapters from the details page, moving
 * between chapters, display prefs, image loading, locked chapters and leaving the reader. Each
 * test starts from an empty user and an empty chapter cache, then signs in if it needs to. Locked
 * chapters load two preview pages, and unlocking makes a third page appear, which is how the tests
 * detect a purchase. The read and unlockDialog helpers wait on the activity's own fields, because
 * chapter loading happens in the background.
 */
package com.taltario.comic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.base.util.AppUtils;
import app.comic.main.data.AppData;
import app.network.api.AccountServiceImpl;
import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.UserInfo;
import com.taltario.comic.mvvm.view.activity.ComicDetailsActivity;
import com.taltario.comic.mvvm.view.activity.ComicReadActivity;
import com.taltario.comic.mvvm.view.activity.LoginSmsActivity;
import com.taltario.comic.mvvm.view.activity.VipActivityV2;
import com.taltario.comic.mvvm.view.activity.WalletActivity;
import core.util.ToastUtil;

/** The reader against the backend stand-in. */
public class ReaderTest extends AppTest {

    @Before
    public void freshSession() {
        // Clears the login and cached chapters. Both live in static AppData, so without this a
        // test would inherit the previous test's user and content.
        AppData.userInfoLiveData.setValue(new Bean<>());
        AppData.chapterCache.clear();
    }

    /**
     * Opens a chapter and waits up to 10 s until it is the current chapter and its adapter holds
     * exactly pages items. A locked chapter's preview counts too, so pages can be 2 while the full
     * chapter has more.
     */
    public ComicReadActivity read(String comicId, String chapterId, int pages) {
        ComicReadActivity r = (ComicReadActivity) start(new Intent(app(), ComicReadActivity.class)
                .putExtra("comicId", comicId).putExtra("chapterId", chapterId));
        assertTrue("chapter not shown", waitFor(() -> r.currentContent != null
                && chapterId.equals(r.currentContent.getId()) && r.contentAdapter.getItemCount() == pages, 10000));
        return r;
    }

    public Dialog unlockDialog(ComicReadActivity r) {
        // The unlock popup appears only after the chapter has loaded and turned out to be locked.
        // The method waits up to 5 s for it and returns its dialog.
        assertTrue("no unlock dialog", waitFor(() -> r.unlockDialog != null && r.unlockDialog.isShowing(), 5000));
        return r.unlockDialog.dialog;
    }

    @Test
    public void readsChaptersFromTheDetailsPageAndSavesProgress() {
        ComicDetailsActivity details = (ComicDetailsActivity) start(new Intent(app(), ComicDetailsActivity.class).putExtra("id", "4"));
        // chapterPopup is set once the details and chapter list have loaded; until then the read
        // button has no chapter to open.
        assertTrue(waitFor(() -> details.chapterPopup != null, 10000));
        details.binding.button.performClick();
        ComicReadActivity r = (ComicReadActivity) follow();
        assertTrue(waitFor(() -> r.currentContent != null && r.contentAdapter.getItemCount() == 2, 10000));
        assertEquals("Chapter 1", r.binding.titleText.getText().toString());
        assertEquals("1/2", r.binding.pageText.getText().toString());

        r.binding.nextChapterButton.performClick();
        assertTrue(waitFor(() -> "402".equals(r.currentContent.getId()), 5000));
        // Each chapter change saves progress: the history for comic 4 records the chapter, and
        // lastRead holds comicId/chapterId.
        assertEquals("402", ToastUtil.getComicHistory("4").getChapterId());
        assertEquals("4/402", AppUtils.getStringPref(app(), "lastRead"));
        r.binding.previousChapterButton.performClick();
        assertTrue(waitFor(() -> "401".equals(r.currentContent.getId()), 5000));
        r.binding.catalogButton.performClick();
        assertTrue(r.chapterListPopup.dialog.isShowing());
        // Calls the catalog's item listener directly with the list entry at index 2, the third
        // chapter, to skip locating its row.
        r.chapterListPopup.adapter.listener.onItemClick(null, null, r.chapterList.get(2), 2);
        assertTrue(waitFor(() -> "403".equals(r.currentContent.getId()), 5000));

        // back on the details page, reading continues at the saved chapter
        details.onResume();
        assertEquals("继续阅读Chapter 3", details.binding.button.getText().toString());
    }

    @Test
    public void keepsBrightnessAndNightModeInPrefs() {
        ComicReadActivity r = read("3", "301", 2);
        r.binding.nightModeIcon.performClick();
        r.binding.brightnessModeIcon.performClick();
        // Night mode is stored as a pref, and a newly opened reader reads it back, together with
        // the brightness mode that one click left at 1.
        assertTrue(AppUtils.getBooleanPref(app(), "night"));
        r.finish();
        ComicReadActivity again = read("3", "301", 2);
        assertTrue(again.nightMode);
        assertEquals(1, again.brightnessMode);
        again.binding.nightModeIcon.performClick();
        assertFalse(AppUtils.getBooleanPref(app(), "night"));
    }

    @Test
    public void aMissingPageImageIsNotAskedForAgain() throws Exception {
        ComicReadActivity r = read("3", "301", 2);
        AtomicInteger hits = new AtomicInteger();
        // Port 0 lets the system pick a free port. The server answers every request with 404 and
        // counts hits, to see whether the failed image is asked for again and again.
        HttpServer gone = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        gone.createContext("/", ex -> { hits.incrementAndGet(); ex.sendResponseHeaders(404, -1); ex.close(); });
        gone.start();
        r.contentAdapter.loadImage(new ImageView(r), "http://127.0.0.1:" + gone.getAddress().getPort() + "/gone.png");
        settle(2000);
        gone.stop(0);
        assertTrue("the failed image is asked for again and again: " + hits, hits.get() <= 2); // Glide has two http loaders
    }

    @Test
    public void lockedChapterShowsPreviewThenAsksToLogIn() {
        read("1", "104", 2);
        // Without a login, a locked chapter still loads its two preview pages, then sends the
        // reader to the SMS login screen.
        assertEquals(LoginSmsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void buysALockedChapterWithCoinsOrGoesToVip() {
        DetailsTest.signIn();
        ComicReadActivity r = read("1", "105", 2);
        unlockDialog(r);
        // The price label keeps its trailing space. Negative here means buy with coins; the VIP
        // button leaves the dialog open.
        assertEquals("30金币 ", r.unlockBinding.textPrice.getText().toString());
        r.unlockBinding.vipButton.performClick();
        assertEquals(VipActivityV2.class.getName(), nextStarted().getComponent().getClassName());
        r.unlockBinding.buttonNegative.performClick();
        // A successful purchase loads the full chapter, one page more than the preview, closes the
        // dialog and shows the success toast.
        assertTrue("not bought", waitFor(() -> r.contentAdapter.getItemCount() == 3, 5000));
        assertEquals("章节购买成功咯", ShadowToast.getTextOfLatestToast());
        assertFalse(r.unlockDialog.isShowing());
    }

    @Test
    public void balanceBelowThePriceOpensTheWallet() {
        // Logs in a second account directly through the API and copies its id, token and user data
        // into AppData, as the login screen would.
        Bean<UserInfo> mika = new AccountServiceImpl().api.login("13800000002", "mika2024").blockingFirst();
        AppData.userId = mika.getData().getId();
        AppData.accessToken = mika.getData().getAccess_token();
        AppData.userInfoLiveData.setValue(mika);
        ComicReadActivity r = read("2", "203", 2);
        unlockDialog(r);
        r.unlockBinding.buttonNegative.performClick();
        assertEquals(WalletActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The coin button opens the wallet when the balance is below the price, and the chapter
        // stays at its two preview pages.
        assertEquals(2, r.contentAdapter.getItemCount());
    }

    @Test
    public void unlocksByRewardVideo() {
        DetailsTest.signIn();
        ComicReadActivity r = read("5", "502", 2);
        unlockDialog(r);
        // Positive opens the watch-ad dialog. Its first button counts as a watched video and
        // unlocks the chapter.
        r.unlockBinding.buttonPositive.performClick();
        assertTrue(r.watchAdDialog.isShowing());
        r.watchAdDialog.dialog.findViewById(R.id.buttonOne).performClick();
        assertTrue("not unlocked", waitFor(() -> r.contentAdapter.getItemCount() == 3, 5000));
        assertEquals("章节解锁成功咯", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void commentsSharesOpensTheComicAndOffersToFollowOnLeaving() {
        DetailsTest.signIn();
        ComicReadActivity r = read("3", "302", 2);
        r.binding.sendButton.performClick();
        // An empty comment is refused locally with a toast, before any request is sent.
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast());
        r.binding.pageInput.setText("Nice chapter");
        r.binding.sendButton.performClick();
        assertTrue(waitFor(() -> "评论发送成功".equals(ShadowToast.getTextOfLatestToast()), 5000));

        r.binding.shareButton.performClick();
        assertTrue(r.shareDialog.dialog.isShowing());
        r.shareDialog.dialog.dialog.dismiss();
        r.binding.titleText.performClick();
        Intent page = nextStarted();
        assertEquals(ComicDetailsActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("3", page.getStringExtra("id"));

        // Back does not finish the reader while the comic is unfollowed; it opens a prompt. That
        // prompt's first button both follows the comic and finishes the reader.
        r.binding.backButton.performClick();
        assertFalse(r.isFinishing());
        showingDialog().findViewById(R.id.buttonOne).performClick();
        assertTrue(r.isFinishing());
        assertTrue("not followed", waitFor(() -> r.comic.getIsFollow() == 1, 5000));
    }
}
