package app.base.util;

import com.taltario.comic.mvvm.view.activity.LoginSmsActivity;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;

import app.account.LoginRedirectListener;
import app.account.TokenLoadListener;
import app.account.UserStateHolder;
import app.base.BaseApplication;
import app.core.lib.AppManager;
import app.tool.core.util.JsonHolder;
import data.dao.DaoSession;

/**
 * Preferences (each key in its own prefs file named after the key), the login entry,
 * the clipboard and the history database session.
 */
public class AppUtils {
    public static DaoSession daoSession;
    /** Set when the one-click login reports code 1022. */
    public static boolean oneClickLoginReady;
    public static boolean numberPrefetched;
    public static boolean loginExpired;
    public static UserStateHolder userStateHolder;

    private static SharedPreferences prefs(Context ctx, String key) {
        return ctx.getSharedPreferences(key, Context.MODE_PRIVATE);
    }

    /**
     * Boolean, Integer, Long, Float and String are stored natively. Anything else, including
     * Double, Short and null, takes the JSON branch and can be read back only with getPref.
     */
    public static void putPref(Context ctx, String key, Object value) {
        SharedPreferences.Editor editor = prefs(ctx, key).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else {
            editor.putString(key, JsonHolder.toJson(value));
        }
        // apply writes in the background; a later read in this process already sees the new value
        // from memory.
        editor.apply();
    }

    /**
     * Reads only values stored as strings, so a key put as a Boolean or number makes getString
     * throw ClassCastException. A missing or empty value returns null.
     */
    public static <T> T getPref(Context ctx, String key, TypeToken<T> type) {
        String json = prefs(ctx, key).getString(key, null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        return JsonHolder.gson.fromJson(json, type.getType());
    }

    public static String getStringPref(Context ctx, String key) {
        // A missing key reads as the empty string.
        return prefs(ctx, key).getString(key, "");
    }

    public static long getLongPref(Context ctx, String key) {
        // A missing key reads as 0, which looks the same as a stored 0.
        return prefs(ctx, key).getLong(key, 0);
    }

    /** The stored boolean, false when absent. */
    public static boolean getBooleanPref(Context ctx, String key) {
        return prefs(ctx, key).getBoolean(key, false);
    }

    public static void removePref(Context ctx, String key) {
        prefs(ctx, key).edit().remove(key).apply();
    }

    /**
     * The login entry: the carrier's one-click login once its SDK is ready (code 1022; without a number on
     * the device it answers unavailable and LoginRedirectListener opens the SMS login screen), else the SMS login screen.
     */
    public static void startLogin(Context ctx) {
        if (oneClickLoginReady) {
            AppManager.getInstance().openLoginAuth(new LoginRedirectListener(), new TokenLoadListener());
            // Returns so the SMS login screen is not opened as well.
            return;
        }
        Intent intent = new Intent(ctx, LoginSmsActivity.class);
        // A non-activity context has no task to join, so the SMS login screen needs
        // FLAG_ACTIVITY_NEW_TASK or startActivity throws.
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    public static void copyToClipboard(String text) {
        // Uses the application context, so this needs no activity but depends on
        // BaseApplication.onCreate having run.
        ClipboardManager manager = (ClipboardManager) BaseApplication.context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is stored with no label.
        manager.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
