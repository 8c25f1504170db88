/*
 * Starts QQ login as soon as the view is set up, using the shared App.uiListener. The result for
 * request code 11101 is forwarded to the Tencent SDK with that listener, and the screen then
 * finishes on any result.
 */
package com.taltario.comic.mvvm.view.activity;

import android.content.Intent;

import androidx.annotation.Nullable;

import app.view.common.util.CommonUtils;
import ui.base.BasePermissionActivity;

import com.tencent.tauth.Tencent;
import com.taltario.comic.app.App;

/**
 * QQ登陆界面
 */
public class QQEntryActivity extends BasePermissionActivity {

    @Override
    public void initView() {
        CommonUtils.setLightStatusBar(this, true);
        App.tencent.login(getActivity(), "all", App.uiListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 将QQ授权结果交给Tencent SDK处理
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, App.uiListener);
        }

        super.onActivityResult(requestCode, resultCode, data);
        // The screen closes after every result, whether or not it was forwarded.
        finish();
    }
}
