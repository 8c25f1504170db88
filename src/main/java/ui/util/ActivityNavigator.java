package ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.base.BaseApplication;

/**
 * Opens screens without a Context: from the top open activity, or from the application
 * context in a new task when none is open. BaseApplication's activity callbacks keep {@link #activities}.
 */
public class ActivityNavigator {
    /** Open activities, oldest first. */
    public static List<Activity> activities = new CopyOnWriteArrayList<>();

    public static boolean isOpened(Class<? extends Activity> cls) {
        for (Activity activity : activities) {
            // Exact class match: a subclass does not count as opened.
            if (activity.getClass() == cls && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    public static void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public static void startActivity(Class<?> cls, Bundle bundle) {
        // The last entry is the newest. If it is finishing, the application context is used rather
        // than an older activity.
        Activity top = activities.isEmpty() ? null : activities.get(activities.size() - 1);
        Context context = top != null && !top.isFinishing() ? top : BaseApplication.context;
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            // Starting from a non-activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
