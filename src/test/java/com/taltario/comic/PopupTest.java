/*
 * Drives the main screen's popups end to end against the test backend and Robolectric shadows.
 * Tests either publish a backend value, start the main screen and wait for the popup, or use
 * main() to clear the startup dialogs and then call the popup's entry method directly. Each
 * published value is restored in a finally block, so later tests see the backend unchanged. The
 * download test plays the system's part itself: it fetches the package, writes the file and moves
 * the shadow request through its states before it sends the completion broadcast.
 */
package com.taltario.comic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melvitix.tool.bean.Bean;
import com.taltario.comic.app.App;
import com.taltario.comic.mvvm.model.bean.Config;
import com.taltario.comic.mvvm.model.bean.Version;
import com.taltario.comic.mvvm.view.activity.ComicDetailsActivity;
import com.taltario.comic.mvvm.view.activity.FeedbackActivity;
import com.taltario.comic.mvvm.view.activity.MainActivity;
import com.taltario.comic.mvvm.view.widget.PercentView;
import com.taltario.comic.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import app.base.util.AppUtils;
import app.comic.reader.popup.ShareDialog;
import app.comic.main.data.AppData;
import backend.Backend;

/** The main screen's popups (update, rating, popup ad, sharing). */
public class PopupTest extends AppTest {
    /**
     * View ids looked up with findViewById in the update dialog; they are compared by value, so
     * they must match the ids the app's resources generate.
     */
    private static final int UPDATE_TITLE = 2131231619, UPDATE_LATER = 2131231528, UPDATE_DOWNLOAD = 2131231529;

    private MainActivity main() {
        // Returns a main screen with no dialog open. It waits 500 ms so the startup requests can
        // open their dialogs, then dismisses them until none is showing, because one dismissal can
        // let the next queued dialog show.
        MainActivity main = (MainActivity) start(new Intent(app(), MainActivity.class));
        settle(500);
        Dialog d;
        while ((d = showingDialog()) != null) d.dismiss();
        return main;
    }

    private static Bean<Config> config(int type) {
        // Builds a successful config answer, code 200, offering version 11. The type is passed
        // through unchanged: tests use 1 for an update that can be postponed and 2 for one that
        // hides the later button. The URL points at a real image on the backend, so the download
        // test can read real bytes from it.
        Version v = new Version();
        v.setType(type);
        v.setVersionCode(11);
        v.setVersionName("comic-update");
        v.setTitle("Version 11");
        v.setUrl(Backend.server().url() + "img/cover1.png");
        Config c = new Config();
        c.setVersion(v);
        Bean<Config> bean = new Bean<>();
        bean.setCode(200);
        bean.setData(c);
        return bean;
    }

    @Test
    public void updateDialogAtMostWeeklyUnlessForcedAndDownloads() throws IOException {
        // publish returns the value it replaced, and the finally block puts it back, so only this
        // start sees version 11.
        String current = Backend.publish("config.version", new Gson().toJson(config(1).getData().getVersion()));
        MainActivity main;
        try {
            main = (MainActivity) start(new Intent(app(), MainActivity.class));
            // the main screen's config request names a newer version
            assertTrue("no update dialog", waitFor(() -> showingDialog() != null && showingDialog().findViewById(UPDATE_TITLE) != null, 10000));
        } finally {
            Backend.publish("config.version", current);
        }
        Dialog update = showingDialog();
        assertEquals("Version 11", ((TextView) update.findViewById(UPDATE_TITLE)).getText().toString());
        // Download must enqueue exactly one DownloadManager request and hide its own button, so it
        // can't be pressed twice.
        update.findViewById(UPDATE_DOWNLOAD).performClick();
        DownloadManager dm = (DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        assertEquals(View.GONE, update.findViewById(UPDATE_DOWNLOAD).getVisibility());
        idleFor(500); // polled while the size is still unknown
        // With total size still unknown, the first poll must leave progress at 0 and not divide by
        // an unknown size.
        assertEquals(0, ((PercentView) update.findViewById(R.id.percent)).progress);
        // the system's download: the package is fetched from the backend to the request's destination
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(dm).getRequest(0));
        byte[] apk;
        try (InputStream in = new URL(request.getUri().toString()).openStream()) {
            apk = in.readAllBytes();
        }
        Files.write(new File(request.getDestination().getPath()).toPath(), apk);
        request.setTotalSize(apk.length);
        request.setBytesSoFar(apk.length / 2);
        request.setStatus(DownloadManager.STATUS_RUNNING);
        idleFor(500);
        PercentView percent = update.findViewById(R.id.percent);
        // Integer arithmetic. For a 1001-byte file, 500 * 100 / 1001 = 49, so the expected value
        // is computed the same way and not written as 50.
        assertEquals(apk.length / 2 * 100 / apk.length, percent.progress);
        request.setBytesSoFar(apk.length);
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // Only the completion broadcast triggers the install. It must be an ACTION_VIEW with the
        // package-archive type and a content URI, and progress must then read 100.
        app().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        assertEquals(100, percent.progress);
        update.dismiss();

        // Calling onConfigLoaded directly skips the network. A postponable update shown moments
        // ago must not open a new dialog, so the latest dialog is still the dismissed one.
        main.onConfigLoaded(config(1));
        assertSame("shown at most every 7 days", update, ShadowDialog.getLatestDialog());
        // A forced update ignores that interval and opens a new dialog with its later button gone.
        main.onConfigLoaded(config(2));
        Dialog forced = showingDialog();
        assertNotSame(update, forced);
        assertEquals(View.GONE, forced.findViewById(UPDATE_LATER).getVisibility());
    }

    @Test
    public void updateAlreadyDownloadedInstallsAtOnce() throws IOException {
        MainActivity main = main();
        Bean<Config> config = config(2);
        // Sets up a finished download: a three-byte file named after the version name, with
        // apkSize set to the same three bytes. The dialog's button then offers to install at once
        // and not to download.
        File apk = new File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "comic-update.apk");
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), new byte[]{1, 2, 3});
        config.getData().getVersion().setApkSize(3);
        main.onConfigLoaded(config);
        Dialog update = showingDialog();
        TextView install = update.findViewById(UPDATE_DOWNLOAD);
        assertEquals("已下载，立即安装", install.getText().toString());
        install.performClick();
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
        assertTrue("forced update stays", update.isShowing());
        // No DownloadManager request may be made when the file is already there, and the forced
        // dialog stays open after the install starts.
        assertEquals(0, shadowOf((DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
    }

    @Test
    public void ratingPromptGoesToFeedbackOnce() {
        MainActivity main = main();
        // The second argument makes checkMarkStatus show the rating prompt now. Its first button
        // leads to the feedback screen, closes the prompt and stores markStatus.
        main.markPopup.checkMarkStatus(main, true);
        Dialog mark = showingDialog();
        assertNotNull(mark);
        mark.findViewById(2131231530).performClick();
        assertEquals(FeedbackActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(mark.isShowing());
        assertTrue(AppUtils.getBooleanPref(main, "markStatus"));
        // With markStatus stored, asking again opens nothing. The assertion checks that the old
        // dialog was not shown again.
        main.markPopup.checkMarkStatus(main, true);
        assertFalse("remembered", mark.isShowing());
    }

    @Test
    public void ratingOpensAnInstalledMarket() {
        // Installs a package and registers it as a handler for market details links in the default
        // category, so the rating list has exactly one store to offer at position 0.
        ShadowPackageManager pm = shadowOf(app().getPackageManager());
        PackageInfo market = new PackageInfo();
        market.packageName = "com.example.market";
        market.applicationInfo = new ApplicationInfo();
        market.applicationInfo.packageName = market.packageName;
        market.applicationInfo.nonLocalizedLabel = "Market";
        pm.installPackage(market);
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = market.packageName;
        store.activityInfo.name = "Store";
        pm.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=")).addCategory(Intent.CATEGORY_DEFAULT), store);
        MainActivity main = main();
        main.markPopup.checkMarkStatus(main, true);
        Dialog mark = showingDialog();
        mark.findViewById(2131231531).performClick();
        Dialog rate = showingDialog();
        assertNotSame(mark, rate);
        item(rate.findViewById(R.id.recyclerView), 0).performClick();
        Intent open = nextStarted();
        assertEquals("com.example.market", open.getPackage());
        // The store is opened directly by package, and its link is the details link for this app's
        // own package name.
        assertEquals("market://details?id=" + app().getPackageName(), open.getDataString());
        assertFalse(mark.isShowing());
        assertTrue(AppUtils.getBooleanPref(main, "markStatus"));
    }

    @Test
    public void popupAdFromTheStartOpensItsComic() {
        // Publishes one ad for popup slot 9, of type 1 with book 5. The previous slot value is
        // restored in the finally block.
        String none = Backend.publish("ads.9", "[{\"id\": \"1\", \"icon\": \"img/icon.png\", \"type\": 1, \"bookId\": \"5\"}]");
        try {
            start(new Intent(app(), MainActivity.class));
            // the main screen asks the backend for its popup slot ("9") and shows the ad it names
            assertTrue("no popup ad", waitFor(() -> showingDialog() != null && showingDialog().findViewById(R.id.imageLeft) != null, 10000));
        } finally {
            Backend.publish("ads.9", none);
        }
        Dialog ad = showingDialog();
        ad.findViewById(R.id.imageLeft).performClick();
        Intent details = nextStarted();
        assertEquals(ComicDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The left image opens the book named by the ad the app stored in AppData.adInfo. The
        // right image only closes the popup.
        assertEquals(AppData.adInfo.getBookId(), details.getStringExtra("id"));
        ad.findViewById(R.id.imageRight).performClick();
        assertFalse(ad.isShowing());
    }

    /**
     * Returns the bound row view at a position. A RecyclerView has no view holders until a layout
     * pass runs, so the list is scrolled, measured at 1080 px wide and up to 2000 px high, and
     * laid out before the lookup; without that step findViewHolderForAdapterPosition returns null.
     */
    private static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void shareCopiesTheLinkAndOpensTheSheets() {
        MainActivity main = main();
        ShareDialog share = new ShareDialog(main);
        RecyclerView list = share.binding.shareList;
        share.show();
        // Row 4 copies shareUrl to the clipboard, shows a toast and closes the share dialog.
        item(list, 4).performClick();
        ClipboardManager clip = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(share.shareUrl, clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功，快去分享给小伙伴一起快乐吧！", ShadowToast.getTextOfLatestToast());
        assertFalse(share.dialog.isShowing());

        // Row 5 still responds after the dialog has closed. It starts a system chooser whose
        // wrapped intent's text contains the share link.
        item(list, 5).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains(share.shareUrl));
    }

    @Test
    public void weChatShareSendsOnceTheLogoLoads() {
        MainActivity main = main();
        ShareDialog share = new ShareDialog(main);
        // Row 1 closes the dialog at once, but the send only happens after the logo loads, so the
        // test waits up to 10 s for WXEntryActivity to be started with a send-message response
        // type.
        item(share.binding.shareList, 1).performClick();
        assertFalse(share.dialog.isShowing());
        Intent answer = nextStartedWithin(10000);
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        assertEquals(SendMessageToWX.Resp.TYPE, answer.getIntExtra(BaseResp.KEY_TYPE, 0));
        assertEquals("春风十里不如你，也不如" + main.getString(R.string.app_name) + "App", share.title);
    }

    @Test
    public void qqSharesCarryTheirCopyAndLink() {
        // Initialises the app as accepting the consent dialog would; this test needs that before
        // the QQ rows below.
        App.initAfterAgreement(app()); // as the consent dialog's agree does
        MainActivity main = main();
        ShareDialog share = new ShareDialog(main);
        item(share.binding.shareList, 2).performClick();
        // Row 2 starts an activity for a result. followForResult hands back the started activity,
        // and its intent carries the title, link and image as separate extras.
        Intent qq = followForResult(main).getIntent();
        assertEquals("后来遇见它，陪我春秋冬夏~", qq.getStringExtra("title"));
        assertEquals(share.shareUrl, qq.getStringExtra("targetUrl"));
        assertEquals(share.imageUrl, qq.getStringExtra("imageUrl"));
        // The dialog is shown again because the row 2 click closed it. Row 3 sends the image as a
        // one-element string list and not as a single string.
        share.show();
        item(share.binding.shareList, 3).performClick();
        Intent qzone = followForResult(main).getIntent();
        assertTrue(qzone.getStringExtra("title").startsWith("今晚月色真美"));
        assertEquals(List.of(share.imageUrl), qzone.getStringArrayListExtra("imageUrl"));
    }
}
