package app.ui.listener;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.taltario.comic.mvvm.view.activity.ComicReadActivity;
import com.taltario.comic.mvvm.view.activity.ComicReadActivity.ComicReadAdBannerTask;

import app.databinding.ComicReadBinding;

import java.util.List;

public class NativeAdLoadListener implements TTAdNative.NativeExpressAdListener {

    public final ComicReadAdBannerTask holder;

    public NativeAdLoadListener(ComicReadActivity.ComicReadAdBannerTask holder) {
        this.holder = holder;
    }

    @Override
    public void onError(int i, String s) {

    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        if (list == null || list.size() <= 0) return;
        holder.activity.nativeExpressAd = list.get(0);
        holder.activity.nativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                ((ComicReadBinding) ComicReadActivity.getBinding(holder.activity)).cardPanel.removeAllViews();
                ((ComicReadBinding) holder.activity.binding).cardPanel.addView(view);
                // Slide the banner in once its height is known
                ((ComicReadBinding) holder.activity.binding).cardPanel.post(() ->
                        ((ComicReadBinding) ComicReadActivity.getBindingForAnimation(holder.activity)).cardPanel.animate().alpha(1.0f)
                        .translationY(-((ComicReadBinding) holder.activity.binding).cardPanel.getHeight())
                        .start());
            }

            @Override
            public void onAdShow(View view, int i) {

            }

            @Override
            public void onAdClicked(View view, int i) {

            }

            @Override
            public void onRenderFail(View view, String s, int i) {

            }
        });
        holder.activity.nativeExpressAd.setDislikeCallback(holder.activity.activity, new TTAdDislike.DislikeInteractionCallback() {

            @Override
            public void onSelected(int i, String s, boolean withEnforce) {
                ((ComicReadBinding) ComicReadActivity.getBindingForDislike(holder.activity)).cardPanel.removeAllViews();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }
        });
        holder.activity.nativeExpressAd.render();
    }
}
