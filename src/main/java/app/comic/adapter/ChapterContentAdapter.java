/*
 * Binds chapter content rows, where each row is either a page image scaled to AppData.tabWidth or,
 * for items of type 1, a native express ad slot. For ad rows, bind checks the config flags and
 * getExpressAd builds an AdSlot and asks the shared ToastUtil.adNative to load. The
 * ExpressAdLoader callback stores the ad in nativeAd and later puts the rendered view into that
 * row's adContainer. Image rows get a provisional height from the content's declared size, and
 * loadImage corrects it from the decoded bitmap.
 */
package app.comic.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.comic.main.data.AppData;
import app.view.common.util.CommonUtils;
import core.util.ToastUtil;
import app.databinding.ExpressAdBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;


import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.taltario.comic.R;
import com.taltario.comic.mvvm.model.bean.ChapterDetails;

import ui.base.BaseBindingAdapter;

public class ChapterContentAdapter extends BaseBindingAdapter<ChapterDetails.Content, ExpressAdBinding> {
    /**
     * Kept as an Activity rather than a Context because getExpressAd creates the ad native from it
     * and ExpressAdLoader passes it to setDislikeCallback.
     */
    public Activity activity;
    /**
     * Set by ExpressAdLoader to the first ad of each successful load, so every new load overwrites
     * the previous value.
     */
    public TTNativeExpressAd nativeAd;

    public ChapterContentAdapter(Activity context) {
        super(context);
        this.activity = context;
    }

    @Override public int getLayoutId() {
        return R.layout.express_ad;
    }

    @Override public void bind(ViewDataBinding binding, Object object, int position) {
        ExpressAdBinding mBinding = (ExpressAdBinding) binding;
        ChapterDetails.Content content = (ChapterDetails.Content) object;
        // Type 1 marks an ad row; the ad is requested only when AdStatus and the getAd945684964
        // display flag both equal 1, otherwise both views are GONE and the row takes no space.
        if(content.getType() == 1) {
            if(AppData.config.getAdStatus() == 1 && AppData.config.getAdDisplay().getAd945684964() == 1) {
                mBinding.contentImage.setVisibility(View.GONE);
                mBinding.adContainer.setVisibility(View.VISIBLE);
                getExpressAd(activity, mBinding);
            } else {
                mBinding.contentImage.setVisibility(View.GONE);
                mBinding.adContainer.setVisibility(View.GONE);
            }
        } else {
            mBinding.contentImage.setVisibility(View.VISIBLE);
            mBinding.adContainer.setVisibility(View.GONE);
            // Scales the declared size to the tab width while keeping the aspect ratio: a tabWidth
            // of 1080 and a 720x1000 page give rate 1.5 and itemH 1500. Setting the height before
            // the load reserves the space while the image arrives.
            float rate = 1.0f *AppData.tabWidth /content.getWidth();
            int itemH = (int) (content.getHeight()*rate);
            mBinding.contentImage.getLayoutParams().height = itemH;
            loadImage(mBinding.contentImage, content.getUrl());
        }
    }

    /** 获取表达广告 */
    private void getExpressAd(Activity mActivity, ExpressAdBinding mBinding) {
        // The ad box is full screen width with height width/6*4, so 1080 px gives 1080x720 px
        // (3:2). Both values go through CommonUtils.pxToDp before reaching the AdSlot, for both
        // the express view and the image size.
        int width = mActivity.getResources().getDisplayMetrics().widthPixels;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("")
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(CommonUtils.pxToDp(mActivity, width), CommonUtils.pxToDp(mActivity, (width/6f*4f)))
                .setImageAcceptedSize(CommonUtils.pxToDp(mActivity, width), CommonUtils.pxToDp(mActivity, (width / 6f * 4f)))
                .build();

        // the ad native instance is shared and created only once
        if(ToastUtil.adNative == null) {
            ToastUtil.adNative = TTAdSdk.getAdManager().createAdNative(mActivity);
        }
        // Loading is asynchronous; ExpressAdLoader receives the result later and fills the binding
        // captured here.
        ToastUtil.adNative.loadNativeExpressAd(adSlot, new ExpressAdLoader(this, mBinding));
    }

    /** 加载图片 */
    public final void loadImage(ImageView imageView, String url) {
        // Loads as a Bitmap so the real pixel size is known before display, and the row height is
        // recomputed from it: an 800x1200 bitmap at a tabWidth of 1080 gives 1.35*1200 = 1620 px.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> animation) {
                imageView.getLayoutParams().height = (int) (bitmap.getHeight()*(1.0f*AppData.tabWidth/bitmap.getWidth()));
                imageView.setImageBitmap(bitmap);
            }
            @Override
            public void onLoadFailed(final Drawable drawable) {
                // Shows the drawable Glide passes on failure, which is null when no error drawable
                // was configured.
                imageView.setImageDrawable(drawable);
            }
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
