/*
 * Hosts a WelfareFragment under a toolbar with a back button, passing it title visibility and an
 * autoSignIn flag taken from the optional "autoSignIn" extra, which defaults to false. Results for
 * the three listed request codes are forwarded to the Tencent SDK with App.uiListener, as the
 * wallet screen also does.
 */
package com.taltario.comic.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.view.common.util.CommonUtils;
import ui.base.BaseBindingActivity;
import lib.comic.app.databinding.WelfareActivityBinding;
import app.comic.shelf.WelfareFragment;

import com.tencent.tauth.Tencent;
import com.taltario.comic.R;
import com.taltario.comic.app.App;

public class WelfareActivity extends BaseBindingActivity<WelfareActivityBinding> {

    @Override
    public void initView() {
        CommonUtils.fitStatusBar(activity, binding.toolbar);
        setLightStatusBar(true);
        Bundle extras = getIntent().getExtras();
        boolean autoSignIn=false;
        if (extras!=null){
            autoSignIn = extras.getBoolean("autoSignIn");
        }
        WelfareFragment fragment=new WelfareFragment();
        fragment.setTitleVisible(true);
        fragment.setAutoSignIn(autoSignIn);
        // replace() swaps out any fragment already in R.id.container for the new one.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public void initData() {
        binding.backButton.setOnClickListener(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only these request codes go to the Tencent SDK; every result then also reaches the base
        // onActivityResult.
        if (requestCode == 11101 || requestCode == 10103 || requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, App.uiListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backButton) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.comic_activity_welfare;
    }
}
