package com.taltario.comic.mvvm.view.activity;

import android.app.Activity;

import app.view.common.util.CommonUtils;
import app.notice.android.extra.toast.ToastUtil;
import subscription.TaggedObserver;
import app.ui.listener.NativeAdLoadListener;
import app.ui.listener.ReadToolbarHider;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import d.a.h_2;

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
    public void onTick(Object o)
    {
        Long countdown = (Long) o;

        Activity activity = ComicReadActivity.getBannerHost(readActivity);
        NativeAdLoadListener nativeAdLoadListener = new NativeAdLoadListener(this);
        int width = activity.getResources().getDisplayMetrics().widthPixels-CommonUtils.dpToPx(
            activity, 20);
        AdSlot adSlot = new AdSlot.Builder()
            .setCodeId("") //广告位id
            .setSupportDeepLink(true)
            .setAdCount(1) //请求广告数量
            .setExpressViewAcceptedSize(CommonUtils.dpToPxFloat(activity,
                width
            ), 63)
            .setImageAcceptedSize(CommonUtils.dpToPxFloat(activity, width), 63)
            .build();
        if (ToastUtil.adNative == null) ToastUtil.adNative = TTAdSdk.getAdManager().createAdNative(activity);
        ToastUtil.adNative.loadBannerExpressAd(adSlot, nativeAdLoadListener);

        TimeUnit unit = TimeUnit.SECONDS;
        h_2 scheduler = d.a.p.b_2.a();
        d.a.o.b.b_2.a(unit, "unit is null");
        d.a.o.b.b_2.a(scheduler, "scheduler is null");
        ToastUtil.toObservable(new d.a.o.e.b.h_2(Math.max(10L, 0L), unit, scheduler))
                                 .b(d.a.p.b_2.b()) // 原事件流订阅所运行的线程
                                 .a(d.a.j.a.a_2.a()) // 原事件流回调所运行的线程
                                 .a(new ReadToolbarHider(this, readActivity.toolbarHost));
    }

}
