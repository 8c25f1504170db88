/*
 * Routes the launcher once a splash ad request ends. An error or timeout goes straight to
 * MainActivity, and a loaded ad goes to SplashActivity. Every callback finishes the launcher
 * activity, so it does not stay on the back stack behind the next screen.
 */
package app.ui.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.taltario.comic.mvvm.view.activity.LauncherActivity;
import com.taltario.comic.mvvm.view.activity.MainActivity;
import com.taltario.comic.mvvm.view.activity.SplashActivity;

import app.comic.main.data.AppData;
import ui.util.ActivityNavigator;

public class LauncherSplashAdListener implements TTAdNative.SplashAdListener {
    public final LauncherActivity activity;

    public LauncherSplashAdListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        ActivityNavigator.startActivity(MainActivity.class);
        this.activity.finish();
    }

    @Override
    public void onTimeout() {
        ActivityNavigator.startActivity(MainActivity.class);
        this.activity.finish();
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ttSplashAd) {
        // The ad goes into the shared static AppData field before SplashActivity is launched,
        // since no bundle carries it.
        AppData.splashAd = ttSplashAd;
        ActivityNavigator.startActivity(SplashActivity.class);
        this.activity.finish();
    }
}
