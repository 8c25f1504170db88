/*
 * Walks the app from launch to the main screen and saves a numbered screenshot plus the visible
 * texts at each step, asserting nothing. It agrees to the consent dialog if one shows and grants
 * permissions. If the splash screen is reached, it waits out the splash. It then waits for the
 * saved config and clicks each of the four bottom-bar tabs in turn. The shared counter numbers the
 * files in the order the screens are reached.
 */
package com.taltario.comic;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;
import java.util.List;

import app.base.util.AppUtils;
import backend.Backend;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.taltario.comic.mvvm.model.bean.Config;
import com.taltario.comic.mvvm.view.activity.MainActivity;
import com.taltario.comic.mvvm.view.activity.SplashActivity;

/**
 * The start command (README "Start"): starts the backend stand-in, launches the manifest's launcher activity,
 * agrees to the consent dialog, follows the app to the main screen and its four tabs, and writes each screen
 * reached as target/start/NN-name.png plus its visible texts (NN-name.txt, also printed).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    /**
     * Output goes under the "basedir" system property, or under the working directory when that
     * property is unset.
     */
    private final File dir = new File(System.getProperty("basedir", "."), "target/start");
    /**
     * Incremented once per shot, so the files sort in the order they were taken.
     */
    private int count;

    private void shot(String name, View view) throws IOException {
        // %02d pads the counter: the third shot named "main-home" becomes "03-main-home". From 100
        // on it widens to three digits.
        String file = String.format("%02d-%s", ++count, name);
        List<String> texts = snapshot(dir, file, view);
        System.out.println("[start] " + new File(dir, file + ".png") + " texts: " + texts);
    }

    @Test
    public void start() throws IOException {
        System.out.println("[start] backend stand-in at " + Backend.server().url());
        Activity launcher = launch();
        Dialog consent = showingDialog();
        // The consent dialog shows only while consent has not been given. text2 agrees, then the
        // permission request is granted.
        if (consent != null) {
            shot("consent", consent.getWindow().getDecorView());
            consent.getWindow().getDecorView().findViewById(R.id.text2).performClick();
            answerPermissions(launcher, true);
        }
        Activity screen = follow();
        // The splash appears only when the config turns it on. The test waits its display time,
        // then follows to the next screen.
        if (screen instanceof SplashActivity) {
            shot("splash", screen.getWindow().getDecorView());
            idleFor(TTSplashAd.SHOW_MILLIS);
            screen = follow();
        }
        MainActivity main = (MainActivity) screen;
        // waitFor's result is ignored, so the run goes on even if the config never arrives within
        // 10 s.
        waitFor(() -> AppUtils.getPref(app(), "config", new TypeToken<Config>() {}) != null, 10000);
        settle(3000);
        String[] tabs = {"home", "welfare", "shelf", "mine"};
        for (int i = 0; i < tabs.length; i++) {
            main.binding.bottomBar.items.get(i).view.performClick();
            // Tab 0 is already showing, so it gets no wait; the other tabs get 1.5 s to load
            // before their shot.
            settle(i == 0 ? 0 : 1500);
            shot("main-" + tabs[i], main.getWindow().getDecorView());
        }
    }
}
