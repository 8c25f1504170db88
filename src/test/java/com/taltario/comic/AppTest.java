package com.taltario.comic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.base.util.AppUtils;
import app.comic.main.data.AppData;
import backend.Backend;
import com.taltario.comic.mvvm.view.activity.MainActivity;
import com.taltario.comic.mvvm.model.bean.Config;
import core.util.ToastUtil;
import ui.util.ActivityNavigator;

/**
 * Base of the app's tests: the backend stand-in runs (AppRunner), activities start from intents as Android
 * would start them, and the main looper is idled until network answers arrive.
 */
@RunWith(AppRunner.class)
public abstract class AppTest {
    /**
     * Kept in start order; closeActivities tears them down newest first.
     */
    public final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void resetAppState() {
        // Robolectric gives each test a new Application but keeps the app's static fields.
        ActivityNavigator.activities.clear();
        // Reset to the logged-out state so no test inherits an earlier test's session or settings.
        AppData.config = new Config();
        AppData.userInfo = null;
        AppData.userId = "";
        AppData.accessToken = "";
        AppData.splashAd = null;
        ToastUtil.adNative = null;
        AppUtils.oneClickLoginReady = false;
        // FileProvider caches its roots, and each test has its own external-files directory
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    @After
    public void closeActivities() {
        // Newest first, as a back stack unwinds. A failure in one does not stop the teardown of
        // the others.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            try {
                controllers.get(i).pause().stop().destroy();
            } catch (Throwable ignored) {
                // a screen already finished or torn down by the app
            }
        }
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the manifest's launcher activity, as the home screen would. */
    public Activity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // getLaunchIntentForPackage returns null when the manifest has no launcher activity.
        assertNotNull("no launcher activity in the manifest", intent);
        return start(intent);
    }

    /** Creates, starts, resumes and focuses the activity an intent names. */
    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) {
        try {
            // Needs an explicit component; an implicit intent has a null component and throws
            // NullPointerException.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            controllers.add(controller);
            // setup creates, starts and resumes the activity and makes it visible. Focus is given
            // separately, then posted work runs.
            controller.setup();
            controller.windowFocusChanged(true);
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity the app asked to start, or null (the system's permission dialog is left out). */
    public Intent nextStarted() {
        idle();
        Intent intent;
        // Robolectric records requestPermissions as a started activity with this action, so such
        // intents are skipped.
        do {
            intent = shadowOf(app()).getNextStartedActivity();
        } while (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()));
        return intent;
    }

    /** The next activity the app asks to start within the time (requests in flight answer meanwhile). */
    public Intent nextStartedWithin(long millis) {
        Intent[] got = new Intent[1];
        // nextStarted takes the intent off the queue, so it is kept in the array rather than
        // fetched again.
        assertTrue("the app started no activity", waitFor(() -> (got[0] = nextStarted()) != null, millis));
        return got[0];
    }

    /** From the launcher through the consent dialog (agreed, location denied) to the main screen. */
    public MainActivity launchToMain() {
        Activity launcher = launch();
        // A pref of 0 means the consent dialog is showing; text2 agrees. If no dialog is showing,
        // this throws NullPointerException.
        if (AppUtils.getLongPref(app(), "first start-up") == 0) {
            click(showingDialog().getWindow().getDecorView(), R.id.text2);
        }
        // Denies location. It does nothing if no permission was requested.
        answerPermissions(launcher, false);
        Activity main = follow();
        assertEquals(MainActivity.class, main.getClass());
        return (MainActivity) main;
    }

    /** The code the SMS gateway stand-in sent last, once it differs from previous. */
    public String smsCode(String mobile, String previous) {
        // Waiting for a code different from previous makes a resend wait for the new code, for up
        // to 10 s.
        assertTrue(waitFor(() -> Backend.server().lastSmsCode(mobile) != null
                && !Backend.server().lastSmsCode(mobile).equals(previous), 10000));
        return Backend.server().lastSmsCode(mobile);
    }

    /** The latest toast other than the code-sent notice. */
    public String toastAfter(long millis) {
        // Does not assert: on timeout it returns whatever the latest toast is, possibly null or
        // the filtered one.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && !ShadowToast.getTextOfLatestToast().startsWith("叮咚"), millis);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Follows the app to the next activity it started. */
    public Activity follow() {
        Intent intent = nextStarted();
        assertNotNull("the app started no activity", intent);
        return start(intent);
    }

    /** Follows the app to the activity that caller started for a result, and hands its result back, as the system does. */
    public Activity followForResult(Activity caller) {
        Activity started = follow();
        // Call this only after the started screen has set its result; the result code and data are
        // read at this moment.
        shadowOf(caller).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        idle();
        return started;
    }

    /** Answers the last permission request as the user would (grant or deny). */
    public void answerPermissions(Activity activity, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) return;
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // Granted in the shadow app before the callback, so a checkSelfPermission inside the
        // callback sees the grant.
        if (grant) shadowOf(app()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
    }

    public void idle() {
        // Runs only tasks due now; postDelayed work needs idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Advances the main looper clock (postDelayed work). */
    public void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Idles the main looper until the condition holds (network answers come from other threads). */
    public boolean waitFor(BooleanSupplier condition, long timeoutMillis) {
        // For example, 10000 ms gives a deadline 10_000_000_000 ns ahead. The condition is checked
        // once more after each idle, before the deadline test.
        long end = System.nanoTime() + timeoutMillis * 1_000_000L;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return true;
            if (System.nanoTime() > end) return false;
            try {
                // The sleep lets network threads deliver their answers before the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    /** Runs action with the network down: each request the app makes in it fails with an IOException (answered later, as the app's requests are). */
    public void offline(Runnable action) {
        io.reactivex.Observable<Object> down = io.reactivex.Observable.error(new IOException("offline"));
        // The hook is global while set, so any Observable whose class is in retrofit2 (Retrofit's
        // RxJava call adapter) is swapped for one shared error. Only requests assembled during
        // action are affected.
        io.reactivex.plugins.RxJavaPlugins.setOnObservableAssembly(o -> o.getClass().getName().startsWith("retrofit2.") ? down : o);
        try {
            action.run();
        } finally {
            io.reactivex.plugins.RxJavaPlugins.setOnObservableAssembly(null);
        }
    }

    /** Idles the main looper for a while, letting requests in flight answer. */
    public void settle(long millis) {
        // The condition never holds, so this always waits the full time.
        waitFor(() -> false, millis);
    }

    /** The dialog shown last, if it is still showing. */
    public Dialog showingDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    public void click(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull("no view " + id, view);
        view.performClick();
        // Idles so the handlers the click posted run before returning.
        idle();
    }

    /** Logs in through the password login screen; returns once the session is set. */
    public void loginAs(String mobile, String password) {
        com.taltario.comic.mvvm.view.activity.LoginPasswordActivity login = (com.taltario.comic.mvvm.view.activity.LoginPasswordActivity)
                start(new Intent(app(), com.taltario.comic.mvvm.view.activity.LoginPasswordActivity.class));
        login.binding.phoneEdit.setText(mobile);
        login.binding.passwordEdit.setText(password);
        login.binding.loginButton.performClick();
        // Meaningful because resetAppState clears userInfo before each test.
        org.junit.Assert.assertTrue("login failed", waitFor(() -> AppData.userInfo != null, 10000));
    }

    /** The texts a user sees in a view tree. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collectTexts(view, out);
        return out;
    }

    private static void collectTexts(View view, List<String> out) {
        // A hidden view or one under a hidden ancestor is skipped along with its whole subtree.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are dropped; the others are kept untrimmed.
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), out);
        }
    }

    /** Writes dir/name.png (the view drawn to a bitmap; needs GraphicsMode NATIVE) and dir/name.txt (its texts). */
    public static List<String> snapshot(File dir, String name, View view) throws IOException {
        dir.mkdirs();
        // A view never laid out is measured at the screen's exact width, and at most its height,
        // e.g. 1080 wide and up to 1920 tall.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            android.util.DisplayMetrics dm = view.getResources().getDisplayMetrics();
            view.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // At least 1×1, because createBitmap throws on a zero size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = texts(view);
        // One text per line, in UTF-8.
        Files.write(new File(dir, name + ".txt").toPath(), texts, StandardCharsets.UTF_8);
        return texts;
    }
}
