/*
 * Tests the start-up flow. On first launch, LauncherActivity shows a consent dialog. Agreeing and
 * answering the location request leads to SplashActivity or MainActivity, depending on the saved
 * config. Later launches skip consent, and the bottom bar switches among four tab fragments. The
 * helpers build on each other: consent finds the dialog, agree clicks it and returns the next
 * activity, and reachMain runs agree from a fresh launch.
 */
package com.taltario.comic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.base.util.AppUtils;
import app.comic.main.data.AppData;
import app.comic.shelf.HomeFragment;
import app.comic.shelf.MineFragment;
import app.comic.shelf.ShelfTabsFragment;
import app.comic.shelf.WelfareFragment;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.taltario.comic.mvvm.model.bean.Config;
import com.taltario.comic.mvvm.view.activity.LauncherActivity;
import com.taltario.comic.mvvm.view.activity.MainActivity;
import com.taltario.comic.mvvm.view.activity.SplashActivity;
import com.taltario.comic.mvvm.view.activity.WebViewActivity;

/** Launcher, consent, splash gate, main screen and its four tabs. */
public class StartUpTest extends AppTest {

    /**
     * Returns the showing dialog's decor view, checking it is the consent dialog by its agree
     * view, text2.
     */
    private View consent() {
        Dialog dialog = showingDialog();
        assertNotNull("consent dialog not shown", dialog);
        View root = dialog.getWindow().getDecorView();
        assertNotNull("not the consent dialog", root.findViewById(R.id.text2));
        return root;
    }

    /** Agree on the consent dialog and answer the location request; returns the next screen. */
    private Activity agree(Activity launcher, boolean grantLocation) {
        // After agreeing, the permission request must be answered before the next activity starts;
        // follow returns that activity.
        click(consent(), R.id.text2);
        answerPermissions(launcher, grantLocation);
        return follow();
    }

    private MainActivity reachMain() {
        // Location is denied here; tests that need it granted call agree directly.
        Activity main = agree(launch(), false);
        assertTrue(main instanceof MainActivity);
        return (MainActivity) main;
    }

    /**
     * Checks that the pager, the bottom bar and the fragment list agree on the index. The fragment
     * must also be added and not hidden, so a tab left hidden after a switch fails.
     */
    private void assertTab(MainActivity main, int index, Class<? extends Fragment> cls) {
        assertEquals(index, main.pagerAdapter.currentItem);
        assertEquals(index, main.binding.bottomBar.currentPosition);
        Fragment fragment = main.fragments.get(index);
        assertTrue(cls.isInstance(fragment));
        assertTrue(fragment.isAdded() && !fragment.isHidden());
    }

    @Test
    public void firstStartShowsConsent() {
        Activity launcher = launch();
        assertTrue(launcher instanceof LauncherActivity);
        TextView info = consent().findViewById(R.id.text3);
        // The policy text in text3 carries exactly two clickable spans: the user agreement first,
        // then the privacy policy.
        ClickableSpan[] links = ((Spanned) info.getText()).getSpans(0, info.getText().length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(info);
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(AppData.userAgreementUrl, web.getStringExtra("url"));
        links[1].onClick(info);
        assertEquals(AppData.privacyPolicyUrl, nextStarted().getStringExtra("url"));
        // After the links are handled, nothing else may start while consent is still pending.
        assertNull("nothing goes on before consent", nextStarted());
    }

    @Test
    public void agreeReachesMainWithHomeTab() {
        MainActivity main = reachMain();
        // Agreeing stores a nonzero long under "first start-up".
        assertTrue(AppUtils.getLongPref(app(), "first start-up") != 0);
        assertTab(main, 0, HomeFragment.class);
        // the config comes from the backend and is saved
        assertTrue(waitFor(() -> AppUtils.getPref(app(), "config", new TypeToken<Config>() {}) != null, 10000));
    }

    @Test
    public void laterStartsSkipConsent() {
        agree(launch(), true);
        // If the second launch shows any dialog, the latest dialog changes, so assertSame detects
        // it.
        Dialog last = ShadowDialog.getLatestDialog();
        Activity launcher = launch();
        assertSame("the launcher showed a dialog", last, ShadowDialog.getLatestDialog());
        // On later launches the launcher finishes itself and hands off to the main screen.
        assertTrue(launcher.isFinishing());
        assertTrue(follow() instanceof MainActivity);
    }

    @Test
    public void bottomBarSwitchesTabs() {
        MainActivity main = reachMain();
        Class<?>[] tabs = {HomeFragment.class, WelfareFragment.class, ShelfTabsFragment.class, MineFragment.class};
        // The order 1, 2, 3, 0 ends on the home tab, so switching back to index 0 is checked as
        // well.
        for (int i : new int[]{1, 2, 3, 0}) {
            main.binding.bottomBar.items.get(i).view.performClick();
            idle();
            assertTab(main, i, tabs[i].asSubclass(Fragment.class));
        }
    }

    @Test
    public void disagreeThenAgree() {
        Activity launcher = launch();
        // titleText on the consent dialog is the disagree choice. It shows an exit dialog and
        // starts nothing.
        click(consent(), R.id.titleText);
        Dialog exit = showingDialog();
        assertNotNull(exit);
        assertNull(nextStarted());
        // title_text on the exit dialog brings the consent dialog back, which agree then requires.
        click(exit.getWindow().getDecorView(), R.id.title_text);
        assertTrue(agree(launcher, false) instanceof MainActivity);
    }

    @Test
    public void splashShownWhenConfigSaysSo() {
        Config config = new Config();
        // The splash needs both adStatus 1 and this slot flag set to 1. It starts nothing until
        // its display time has passed, then opens the main screen and finishes.
        config.setAdStatus(1);
        config.getAdDisplay().setAd887413910(1);
        AppUtils.putPref(app(), "config", config);
        Activity splash = agree(launch(), true);
        assertTrue(splash instanceof SplashActivity);
        assertNull(nextStarted());
        idleFor(TTSplashAd.SHOW_MILLIS);
        assertTrue(follow() instanceof MainActivity);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashSkippedWhenSlotOff() {
        Config config = new Config();
        // adStatus 1 alone leaves the slot flag unset, so the splash is skipped and never opened.
        config.setAdStatus(1);
        AppUtils.putPref(app(), "config", config);
        assertTrue(agree(launch(), true) instanceof MainActivity);
        assertFalse(ui.util.ActivityNavigator.isOpened(SplashActivity.class));
    }
}
