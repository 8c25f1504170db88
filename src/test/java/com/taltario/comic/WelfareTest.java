/*
 * Tests the welfare page: a WelfareFragment hosted in the container of WelfareActivity. Signing in
 * needs a login. With the autoSignIn extra, a sign-in dialog appears, and its video choice doubles
 * the coins. Recreating the activity must not stack a second fragment. A task done through
 * TaskPresenter shows as done (status 1) on a newly opened page, and claiming it turns it to
 * status 2.
 */
package com.taltario.comic;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.comic.presenter.TaskPresenter;
import app.comic.shelf.WelfareFragment;
import app.view.common.util.CommonUtils;
import com.taltario.comic.mvvm.model.bean.Task;
import com.taltario.comic.mvvm.view.activity.LoginSmsActivity;
import com.taltario.comic.mvvm.view.activity.WelfareActivity;

public class WelfareTest extends AppTest {

    private WelfareFragment welfare(boolean autoSignIn) {
        // The autoSignIn extra decides whether the page starts signing in by itself.
        WelfareActivity activity = (WelfareActivity) start(new Intent(app(), WelfareActivity.class).putExtra("autoSignIn", autoSignIn));
        return (WelfareFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private Task.Item task(WelfareFragment f, String id) {
        // Scans the adapter's items by task id and returns null when none matches.
        for (Object o : f.taskAdapter.items) if (((Task.Item) o).getTask_id().equals(id)) return (Task.Item) o;
        return null;
    }

    @Test
    public void signInNeedsLoginThenAutoSignInDoublesCoinsByVideo() {
        WelfareFragment guest = welfare(false);
        guest.signIn();
        assertEquals(LoginSmsActivity.class.getName(), nextStarted().getComponent().getClassName());
        // recreated (rotation): one welfare page, not one on top of the restored one
        WelfareActivity restored = (WelfareActivity) controllers.get(controllers.size() - 1).recreate().get();
        // After recreate, exactly one WelfareFragment may be present: the restored one, with no
        // new one added on top.
        assertEquals(1, restored.getSupportFragmentManager().getFragments().stream().filter(x -> x instanceof WelfareFragment).count());

        loginAs("13800000001", "comic123");
        WelfareFragment f = welfare(true);
        assertTrue("no sign-in dialog", waitFor(() -> showingDialog() != null, 10000));
        Dialog dialog = showingDialog();
        // buttonOne on the sign-in dialog takes the reward video, which doubles the day's coins.
        click(dialog.getWindow().getDecorView(), R.id.buttonOne);
        assertTrue("not signed in", waitFor(() -> f.signIn != null && f.signIn.getTodaySign() == 1, 10000));
        // the first day's 10 coins, doubled by the reward video
        assertEquals("Signed in, +20 coins", ShadowToast.getTextOfLatestToast());

        // A second sign-in on the same day only shows the already-signed-in toast.
        f.signIn();
        assertEquals("今天已经签到过了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void taskDoneElsewhereIsClaimedHere() {
        loginAs("13800000001", "comic123");
        WelfareFragment f = welfare(false);
        assertTrue(waitFor(() -> f.taskAdapter.getItemCount() > 0, 10000));
        // Marks task "1" done through a presenter tied to this fragment, as though it had been
        // done on another screen.
        TaskPresenter tasks = CommonUtils.createPresenter(f, TaskPresenter.class);
        tasks.fetchTask("1");
        settle(500);
        // A newly opened page must read the task as done but not yet claimed (status 1).
        WelfareFragment again = welfare(false);
        assertTrue("view task not done", waitFor(() -> again.taskAdapter.getItemCount() > 0 && task(again, "1").getComplete_status() == 1, 10000));
        again.showRewardDialog("1");
        // buttonTwo in the reward dialog claims the reward; the next page must show status 2.
        click(showingDialog().getWindow().getDecorView(), R.id.buttonTwo);
        settle(1500);
        WelfareFragment after = welfare(false);
        assertTrue(waitFor(() -> after.taskAdapter.getItemCount() > 0 && task(after, "1").getComplete_status() == 2, 10000));
    }
}
