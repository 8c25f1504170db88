/*
 * Covers the mine tab of MainActivity and the screens reached from it: profile display and
 * editing, logout, cache clearing, the auto-buy switch, avatar upload, feedback checks, the about
 * page with its web view, and copying the service contact. Most tests log in with loginAs, then
 * start a screen directly or click through MainActivity, and check AppData's static session,
 * stored preferences, toasts and started intents. confirmDialog() accepts the dialog that logout
 * and cache clearing show before they act. Checks of work done after a server answer go through
 * waitFor with a timeout.
 */
package com.taltario.comic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.base.util.AppUtils;
import com.melvitix.tool.bean.Bean;
import app.comic.main.data.AppData;
import app.comic.shelf.MineFragment;
import com.taltario.comic.mvvm.view.activity.AboutActivity;
import com.taltario.comic.mvvm.view.activity.FeedbackActivity;
import com.taltario.comic.mvvm.view.activity.MainActivity;
import com.taltario.comic.mvvm.view.activity.ServiceActivity;
import com.taltario.comic.mvvm.view.activity.SetUpActivity;
import com.taltario.comic.mvvm.view.activity.SetUpEditActivity;
import com.taltario.comic.mvvm.view.activity.WebViewActivity;

public class MineTest extends AppTest {

    /** Clicks the negative (confirm) button of the dialog shown last. */
    private void confirmDialog() {
        // showingDialog is called twice and must return the same dialog both times; idle lets the
        // work started by the click run.
        assertNotNull("no dialog", showingDialog());
        showingDialog().getWindow().getDecorView().findViewById(R.id.buttonTwo).performClick();
        idle();
    }

    @Test
    public void mineTabShowsProfileAndOpensSettings() {
        MainActivity main = launchToMain();
        // The fourth item of the bottom bar selects the mine tab, whose fragment sits at index 3
        // of main.fragments.
        main.binding.bottomBar.items.get(3).view.performClick();
        idle();
        MineFragment mine = (MineFragment) main.fragments.get(3);
        assertEquals("未登录", mine.binding.authorText.getText().toString());
        // While signed out, sectionThree must start the SMS login screen, checked by the class
        // name's suffix.
        mine.binding.sectionThree.performClick();
        assertTrue("profile editing asks to log in", nextStarted().getComponent().getClassName().endsWith("LoginSmsActivity"));
        loginAs("13800000001", "comic123");
        // After login the author text must change to the user's name; it updates later, hence
        // waitFor.
        assertTrue(waitFor(() -> AppData.userInfo.getUsername().equals(mine.binding.authorText.getText().toString()), 5000));
        // The bottom panel opens the settings screen.
        mine.binding.bottomPanel.performClick();
        assertEquals(SetUpActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void logoutAfterConfirmationClearsSession() {
        launchToMain();
        loginAs("13800000001", "comic123");
        SetUpActivity setUp = (SetUpActivity) start(new Intent(app(), SetUpActivity.class));
        settle(1500); // lets requests in flight answer
        // The logout button shows only after settle, once the signed-in state has reached the
        // screen.
        assertEquals(View.VISIBLE, setUp.binding.logoutButton.getVisibility());
        setUp.binding.logoutButton.performClick();
        confirmDialog();
        // After confirmation the screen finishes; the user is null while the token and the stored
        // "userInfo" are empty strings, not null.
        assertTrue(waitFor(setUp::isFinishing, 10000));
        assertNull(AppData.userInfo);
        assertEquals("", AppData.accessToken);
        assertEquals("", AppUtils.getStringPref(app(), "userInfo"));
    }

    @Test
    public void clearCacheRemovesSearchHistory() {
        // Seeds a two-entry search history so clearing it can be seen; after confirmation the
        // preference is "" and no dialog remains.
        AppUtils.putPref(app(), "search_history", "[\"one\",\"two\"]");
        SetUpActivity setUp = (SetUpActivity) start(new Intent(app(), SetUpActivity.class));
        setUp.binding.clearCacheButton.performClick();
        confirmDialog();
        assertEquals("", AppUtils.getStringPref(app(), "search_history"));
        assertNull(showingDialog());
    }

    @Test
    public void autoBuySwitchIsSaved() {
        loginAs("13800000001", "comic123");
        // The switch must start matching auto_buy == 1; flipping it must turn the server value
        // into the opposite 0 or 1.
        boolean on = AppData.userInfo.getAuto_buy() == 1;
        SetUpActivity setUp = (SetUpActivity) start(new Intent(app(), SetUpActivity.class));
        assertEquals(on, setUp.binding.autoBuySwitch.isChecked());
        setUp.binding.autoBuySwitch.setChecked(!on);
        // saved, then the user is refreshed from the server
        assertTrue(waitFor(() -> AppData.userInfo.getAuto_buy() == (on ? 0 : 1), 10000));
    }

    @Test
    public void editProfileSavesNicknameAndRefreshes() {
        launchToMain();
        loginAs("13800000001", "comic123");
        SetUpEditActivity edit = (SetUpEditActivity) start(new Intent(app(), SetUpEditActivity.class));
        // A one-character name is refused with a toast before any request; then a valid name and
        // the male choice from the sex dialog are saved.
        edit.binding.usernameInput.setText("x");
        edit.binding.saveButton.performClick();
        assertEquals("昵称长度不少于2个字符哟~", ShadowToast.getTextOfLatestToast());
        edit.binding.usernameInput.setText("ReaderTwo");
        edit.binding.sexText.performClick();
        showingDialog().getWindow().getDecorView().findViewById(R.id.maleButton).performClick();
        edit.binding.saveButton.performClick();
        assertTrue(waitFor(edit::isFinishing, 10000));
        // event 111 makes the main screen refresh the user from the server
        assertTrue(waitFor(() -> "ReaderTwo".equals(AppData.userInfo.getUsername()), 10000));
        // The male button must save sex as 1.
        assertEquals(1, AppData.userInfo.getSex());
    }

    @Test
    public void avatarIsUploadedThroughOss() throws Exception {
        loginAs("13800000001", "comic123");
        SetUpEditActivity edit = (SetUpEditActivity) start(new Intent(app(), SetUpEditActivity.class));
        // Writes a real 8 by 8 PNG into the cache directory so the upload has a readable image
        // file.
        File png = new File(app().getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // the picker hands the (cropped, compressed) file to its callback
        edit.imagePicker.callback.onResult(png);
        assertEquals("头像上传成功", toastAfter(20000));
        // a session ended elsewhere (402) posts a bean without a user: the open form stays up
        AppData.userInfoLiveData.setValue(new Bean<>());
        // An empty Bean, with no user in it, must not close the edit form.
        assertFalse(edit.isFinishing());
    }

    @Test
    public void feedbackRefusesShortTextThenSends() {
        loginAs("13800000001", "comic123");
        FeedbackActivity feedback = (FeedbackActivity) start(new Intent(app(), FeedbackActivity.class));
        // "too short" has 9 characters, one under the 10 needed; then a contact of "123" is
        // refused, and an e-mail address lets the feedback send and the screen finish.
        feedback.binding.etContent.setText("too short");
        feedback.binding.btnSubmit.performClick();
        assertEquals("亲亲的意见反馈内容不得少于10个字哦～", ShadowToast.getTextOfLatestToast());
        feedback.binding.etContent.setText("The reader crashes on chapter two.");
        feedback.binding.etContact.setText("123");
        feedback.binding.btnSubmit.performClick();
        assertEquals("主人，请留下你的正确联系方式，放心我们会保密哒~", ShadowToast.getTextOfLatestToast());
        feedback.binding.etContact.setText("reader@example.com");
        feedback.binding.btnSubmit.performClick();
        assertTrue(waitFor(feedback::isFinishing, 10000));
    }

    @Test
    public void aboutOpensAgreementPageWithTitle() {
        AboutActivity about = (AboutActivity) start(new Intent(app(), AboutActivity.class));
        // Clicks the view with id user_agreement inside the about layout, which opens the web view
        // screen.
        click(about.binding.getRoot(), R.id.user_agreement);
        WebViewActivity web = (WebViewActivity) follow();
        // The web view screen must load the agreement URL and show its title in titleText.
        assertEquals(AppData.userAgreementUrl, web.url);
        assertEquals(web.title, web.binding.titleText.getText().toString());
        // the app's own page has the native bridge; its links to other sites open in the browser
        assertNotNull(shadowOf(web.binding.webView).getJavascriptInterface("android"));
        // The web view client must take over a link to another site and start an intent whose data
        // is that URL.
        assertTrue(shadowOf(web.binding.webView).getWebViewClient().shouldOverrideUrlLoading(web.binding.webView, "https://example.org/a"));
        assertEquals("https://example.org/a", nextStarted().getDataString());
        // A web view screen opened on another site's page must have no "android" interface.
        WebViewActivity other = (WebViewActivity) start(new Intent(app(), WebViewActivity.class).putExtra("url", "https://example.org/b"));
        assertNull(shadowOf(other.binding.webView).getJavascriptInterface("android"));
        // left_icon is the back control of the about screen.
        click(about.binding.getRoot(), R.id.left_icon);
        assertTrue(about.isFinishing());
    }

    @Test
    public void serviceCopiesContact() {
        ServiceActivity service = (ServiceActivity) start(new Intent(app(), ServiceActivity.class));
        // The first copy button must put a clip on the clipboard while the screen stays open.
        service.binding.copyButton1.performClick();
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.hasPrimaryClip());
        assertFalse(service.isFinishing());
    }
}
