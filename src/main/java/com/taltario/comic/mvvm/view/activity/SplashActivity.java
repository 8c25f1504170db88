/*
 * Shows the splash ad held in AppData.splashAd and then moves on: it opens MainActivity, if that
 * activity is not already open, and finishes itself. With no ad it moves on at once. With an ad it
 * moves on when the ad is skipped or its countdown ends. Once the screen has been stopped, the
 * next onResume also moves on, and onDestroy clears the shared ad so it is not shown a second
 * time.
 */
package com.taltario.comic.mvvm.view.activity;

import android.view.View;
import android.view.WindowManager;

import ui.base.BaseBindingActivity;
import app.comic.main.data.AppData;
import ui.util.ActivityNavigator;
import app.databinding.FrameLayoutBinding;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.taltario.comic.R;

//应用自带的闪屏页
public class SplashActivity extends BaseBindingActivity<FrameLayoutBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.frame_layout;
    }

    @Override
    public void initView() {
        //全屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if(null != AppData.splashAd)
        {
            // Clears the frame so that only the ad's view is shown.
            binding.frame.removeAllViews();
            //获取到开屏并展示
            View view = AppData.splashAd.getSplashView();
            binding.frame.addView(view);
            //设置开屏广告交互监听，跳过或倒计时结束后进入主页
            AppData.splashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {

                }

                @Override
                public void onAdShow(View view, int type) {

                }

                @Override
                public void onAdSkip() {
                    // The isOpened check avoids starting a second MainActivity when one is already
                    // open.
                    if(!ActivityNavigator.isOpened(MainActivity.class))
                        ActivityNavigator.startActivity(MainActivity.class);
                    finish();
                }

                @Override
                public void onAdTimeOver() {
                    if(!ActivityNavigator.isOpened(MainActivity.class))
                        ActivityNavigator.startActivity(MainActivity.class);
                    finish();
                }
            });


        }
        else {
            if(!ActivityNavigator.isOpened(MainActivity.class))
                ActivityNavigator.startActivity(MainActivity.class);
            finish();
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        AppData.splashAd = null;
    }

    /**
     * Set only by onStop. True means the screen was hidden once, so coming back to it skips the
     * rest of the ad.
     */
    public boolean adShowed = false;
    @Override
    public void onResume(){
        super.onResume();
        if(adShowed)
        {
            if(!ActivityNavigator.isOpened(MainActivity.class))
                ActivityNavigator.startActivity(MainActivity.class);
            finish();
        }
    }

    @Override
    public void onStop(){
        super.onStop();
        adShowed = true;
    }

}
