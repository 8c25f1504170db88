/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served): only the members the app calls.
 * Every request answers with a blank ad through the app's callbacks, in the SDK's usual order, posted on the main Looper.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd() {
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        final FullScreenVideoAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        TTAdNative.MAIN.post(l::onAdShow);
        TTAdNative.MAIN.post(() -> {
            l.onVideoComplete();
            l.onAdClose();
        });
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
