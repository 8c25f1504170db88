/*
 * Each tick it receives requests one banner express ad for the reading screen, sized to the screen
 * width less 20 dp by 63 dp. The ad result goes to a NativeAdLoadListener that wraps this task.
 * Each tick also starts a 10-second timer whose result goes to a ReadAdBannerHider, which is given
 * this task and the activity's subscriptionKey.
 */
package com.taltario.comic.mvvm.view.activity;

import android.app.Activity;

import app.view.common.util.CommonUtils;
import core.util.ToastUtil;
import subscription.TaggedObserver;
import app.ui.listener.NativeAdLoadListener;
import app.ui.listener.ReadAdBannerHider;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ComicReadAdBannerTask extends TaggedObserver
{

    public final ComicReadActivity readActivity;

    public ComicReadAdBannerTask(ComicReadActivity readActivity, String tagName)
    {
        super(tagName);
        this.readActivity = readActivity;
    }

    @Override
    public void onNext(Object tick)
    {
        Activity activity = readActivity.activity;
        NativeAdLoadListener nativeAdLoadListener = new NativeAdLoadListener(this);
        // The width is the screen width in pixels minus 20 dp, converted back to dp for the slot.
        // For example, 1080 px at density 3 gives 1080 - 60 = 1020 px, which is 340 dp.
        int width = activity.getResources().getDisplayMetrics().widthPixels-CommonUtils.dpToPx(
            activity, 20);
        AdSlot adSlot = new AdSlot.Builder()
            .setCodeId("") //广告位id
            .setSupportDeepLink(true)
            .setAdCount(1) //请求广告数量
            .setExpressViewAcceptedSize(CommonUtils.pxToDp(activity,
                width
            ), 63)
            .setImageAcceptedSize(CommonUtils.pxToDp(activity, width), 63)
            .build();
        // The ad loader is created on first use and kept in the static ToastUtil.adNative field,
        // so later ticks reuse it.
        if (ToastUtil.adNative == null) ToastUtil.adNative = TTAdSdk.getAdManager().createAdNative(activity);
        ToastUtil.adNative.loadBannerExpressAd(adSlot, nativeAdLoadListener);

        // The one-shot timer fires on the computation scheduler and hands its result to
        // ReadAdBannerHider on the main thread.
        Observable.timer(10L, TimeUnit.SECONDS, Schedulers.computation())
                                 .subscribeOn(Schedulers.io()) // 原事件流订阅所运行的线程
                                 .observeOn(AndroidSchedulers.mainThread()) // 原事件流回调所运行的线程
                                 .subscribe(new ReadAdBannerHider(this, readActivity.subscriptionKey));
    }

}
