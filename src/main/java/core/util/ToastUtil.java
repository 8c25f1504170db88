/*
 * Static helpers the screens share, backed by a few shared statics. Toasts are shown on the main
 * thread and use the application context. A single loading dialog is kept in progressDialog;
 * showProgress always hides any previous dialog before putting up a new one over the newest
 * activity in ActivityNavigator's list. Ad loads reuse one lazily created TTAdNative. Ad and
 * banner clicks go through open, which prefers a web page over a comic. History lookups read the
 * DAO session's history table.
 */
package core.util;

import com.taltario.comic.mvvm.view.activity.ComicDetailsActivity;
import com.taltario.comic.mvvm.view.activity.WebViewActivity;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.taltario.comic.mvvm.model.bean.AD;
import com.taltario.comic.mvvm.model.bean.BannerInfo;
import com.taltario.comic.mvvm.model.bean.dto.DtoComicHistory;
import com.umeng.analytics.MobclickAgent;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import app.base.BaseApplication;
import app.base.util.AppUtils;
import ui.DialogBuilder;
import ui.util.ActivityNavigator;

/**
 * Toasts, the global loading dialog, ad loading, banner/ad click routing and history lookups.
 */
public class ToastUtil {
    /**
     * Created on the first ad load from that call's context and reused by every later load.
     */
    public static TTAdNative adNative;
    /**
     * At most one loading dialog is held at a time; set to null once hidden.
     */
    private static DialogBuilder progressDialog;
    /**
     * Bound to the main looper, so posted toasts run on the UI thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void showToast(String msg) {
        showToast(BaseApplication.context, msg);
    }

    public static void showToast(final Context context, final String msg) {
        // Uses the application context when one is available, so a queued toast does not keep an
        // activity alive.
        final Context ctx = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Toast.makeText needs a looper thread. Calls from background threads are posted to the
        // main handler instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /** Shows the binding's view as a custom toast. */
    public static void showCustomToast(Activity activity, ViewDataBinding binding) {
        Toast toast = new Toast(activity);
        toast.setView(binding.getRoot());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    /** Shows the global loading dialog over the top screen. */
    public static void showProgress(String msg) {
        // Clears any earlier dialog first, so repeated calls never stack dialogs.
        hideProgress(msg);
        if (ActivityNavigator.activities.isEmpty()) {
            return;
        }
        // The last entry in the activity list is taken as the top screen; with no activities,
        // nothing is shown.
        Activity activity = ActivityNavigator.activities.get(ActivityNavigator.activities.size() - 1);
        if (activity.isFinishing()) {
            return;
        }
        android.widget.ProgressBar progressBar = new android.widget.ProgressBar(activity);
        progressDialog = new DialogBuilder(activity, progressBar, Gravity.CENTER);
        // The dialog cannot be dismissed by the user; only hideProgress removes it.
        progressDialog.cancelable = false;
        progressDialog.show();
        progressDialog.dialog.show();
    }

    public static void hideProgress(String msg) {
        if (progressDialog != null) {
            // Dismisses the dialog only if it is visible, but always drops the reference, so the
            // next showProgress starts fresh.
            if (progressDialog.isShowing()) {
                progressDialog.dialog.dismiss();
            }
            progressDialog = null;
        }
    }

    public static void loadRewardVideoAd(Context context, String codeId, TTAdNative.RewardVideoAdListener listener) {
        // The slot carries the given code id and allows deep links; the listener receives the
        // result of the load.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true).setOrientation(1).build();
        if (adNative == null) {
            adNative = TTAdSdk.getAdManager().createAdNative(context);
        }
        adNative.loadRewardVideoAd(adSlot, listener);
    }

    public static void showSplashAd(Activity activity, TTAdNative.SplashAdListener listener) {
        // The full display size in pixels is passed as the accepted image size, so the splash
        // creative can fill the screen.
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        AdSlot adSlot = new AdSlot.Builder().setCodeId("").setSupportDeepLink(true)
                .setImageAcceptedSize(width, height).build();
        if (adNative == null) {
            adNative = TTAdSdk.getAdManager().createAdNative(activity);
        }
        adNative.loadSplashAd(adSlot, listener, 3000);
    }

    /** An ad click: its web page, else its comic. */
    public static void openAd(AD ad) {
        if (ad == null) {
            return;
        }
        // Ads carry no title, so the web page opens with an empty one.
        open("", ad.getUrl(), ad.getBookId());
    }

    /** A banner click: its web page, else its comic. */
    public static void openBanner(BannerInfo banner) {
        if (banner == null) {
            return;
        }
        open(banner.getTitle(), banner.getUrl(), banner.getBookId());
    }

    private static void open(String title, String url, String bookId) {
        Bundle bundle = new Bundle();
        // A non-empty url wins: for url "x" and book "7", only the web page opens. Both url and
        // bookId are dereferenced, so they must be non-null. If both are empty, nothing opens.
        if (!url.isEmpty()) {
            bundle.putString("title", title);
            bundle.putString("url", url);
            ActivityNavigator.startActivity(WebViewActivity.class, bundle);
        } else if (!bookId.isEmpty()) {
            bundle.putString("id", bookId);
            ActivityNavigator.startActivity(ComicDetailsActivity.class, bundle);
        }
    }

    /** Reports a locked chapter shown to a guest (userId null) or a non-member. */
    public static void showUnlockPrompt(Activity activity, String userId, String comicId) {
        // The event always includes comicsId; userId is added only when it is not null, so guest
        // events lack that key.
        HashMap<String, Object> map = new HashMap<>();
        map.put("comicsId", comicId);
        if (userId != null) {
            map.put("userId", userId);
        }
        MobclickAgent.onEventObject(activity, "", map);
    }

    /** All history rows, newest first. */
    public static List<DtoComicHistory> getComicHistory() {
        List<DtoComicHistory> list = AppUtils.daoSession.getDtoComicHistoryDao().loadAll();
        // Sorts the loaded list in place by updateTime, descending. For times 100 and 200,
        // Long.compare(200, 100) is positive, so the 200 row comes first.
        Collections.sort(list, new Comparator<DtoComicHistory>() {
            @Override
            public int compare(DtoComicHistory a, DtoComicHistory b) {
                return Long.compare(b.getUpdateTime(), a.getUpdateTime());
            }
        });
        return list;
    }

    public static DtoComicHistory getComicHistory(String comicId) {
        // A primary-key lookup by comic id; it returns null when there is no row.
        return AppUtils.daoSession.getDtoComicHistoryDao().load(comicId);
    }

    public static int getStartTab(Activity activity) {
        return 0;
    }

    public static boolean isTeenagerModeEnabled(Context context) {
        // Reads the stored boolean preference under the key teenagerStatus.
        return AppUtils.getBooleanPref(context, "teenagerStatus");
    }
}
