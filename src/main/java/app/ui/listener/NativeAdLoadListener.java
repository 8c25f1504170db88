/*
 * Receives the reader's native express banner ad, stores the first one on the reading activity,
 * wires its render and dislike callbacks, then starts rendering. A successful render puts the ad
 * view into cardPanel and animates it in; choosing a dislike reason empties the panel.
 */
package app.ui.listener;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.taltario.comic.mvvm.view.activity.ComicReadActivity;
import com.taltario.comic.mvvm.view.activity.ComicReadAdBannerTask;

import java.util.List;

public class NativeAdLoadListener implements TTAdNative.NativeExpressAdListener {

    /**
     * The task whose readActivity owns the banner panel and the nativeAd field.
     */
    public final ComicReadAdBannerTask holder;

    public NativeAdLoadListener(ComicReadAdBannerTask holder) {
        this.holder = holder;
    }

    @Override
    public void onError(int code, String message) {

    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // A null or empty list leaves the earlier nativeAd and the panel untouched.
        if (list == null || list.size() <= 0) return;
        holder.readActivity.nativeAd = list.get(0);
        holder.readActivity.nativeAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Clears the panel first, so after this exactly one ad view is in it.
                holder.readActivity.binding.cardPanel.removeAllViews();
                holder.readActivity.binding.cardPanel.addView(view);
                // Slide the banner in once its height is known
                holder.readActivity.binding.cardPanel.post(() ->
                        holder.readActivity.binding.cardPanel.animate().alpha(1.0f)
                        .translationY(-holder.readActivity.binding.cardPanel.getHeight())
                        .start());
            }

            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onRenderFail(View view, String message, int code) {

            }
        });
        holder.readActivity.nativeAd.setDislikeCallback(holder.readActivity.activity, new TTAdDislike.DislikeInteractionCallback() {

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Removing the views hides the banner; nativeAd itself stays assigned.
                holder.readActivity.binding.cardPanel.removeAllViews();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }
        });
        // Rendering starts only after both callbacks are attached, so its result reaches them.
        holder.readActivity.nativeAd.render();
    }
}
