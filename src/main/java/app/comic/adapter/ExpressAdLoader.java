/*
 * Receives the result of an express ad request made by ChapterContentAdapter, stores the first ad
 * on the adapter, wires its render and dislike callbacks, and then starts rendering. The rendered
 * view replaces whatever is in the captured binding's adContainer, and choosing a dislike option
 * empties that container. Load errors, clicks, shows and render failures are ignored.
 */
package app.comic.adapter;

import android.view.View;

import app.databinding.ExpressAdBinding;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public class ExpressAdLoader implements TTAdNative.NativeExpressAdListener{
    public final ChapterContentAdapter owner;
    public final ExpressAdBinding binding;

    public ExpressAdLoader(ChapterContentAdapter owner, ExpressAdBinding binding) {
        this.owner = owner;
        this.binding = binding;
    }

    /**
     * A failed load leaves adContainer as it was.
     */
    @Override public void onError(int code, String message) {
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // A null or empty result returns here, so nativeAd keeps its previous value.
        if(ads == null || ads.size() <=0) {
            return;
        }
        owner.nativeAd = ads.get(0);
        owner.nativeAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override public void onAdClicked(View view, int type) {
            }
            @Override public void onAdShow(View view, int type) {
            }
            @Override public void onRenderFail(View view, String msg, int code) {
            }
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Clearing the container first ensures it holds exactly one ad view when the
                // binding is reused for another ad.
                binding.adContainer.removeAllViews();
                binding.adContainer.addView(view);
            }
        });

        owner.nativeAd.setDislikeCallback(owner.activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                binding.adContainer.removeAllViews();
            }
            @Override public void onCancel() {
            }
            @Override public void onShow() {
            }
        });
        // Called after the interaction listener is attached, because onRenderSuccess is what adds
        // the view to the screen.
        owner.nativeAd.render();
    }
}
