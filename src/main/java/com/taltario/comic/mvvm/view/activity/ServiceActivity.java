/*
 * Shows a screen with a back button and two copy buttons. Each copy button puts text on the system
 * clipboard through copyToClipboard, which then shows a toast.
 */
package com.taltario.comic.mvvm.view.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import app.view.common.util.CommonUtils;
import core.util.ToastUtil;
import shared.comic.app.databinding.ActivityServiceBinding;
import ui.base.BaseBindingActivity;

import com.taltario.comic.R;

public class ServiceActivity extends BaseBindingActivity<ActivityServiceBinding> {

    /**
     * Gets the clipboard service from the activity. If that service is null, nothing is copied and
     * no toast appears. Otherwise the text replaces the current primary clip as a plain-text clip.
     */
    public final void copyToClipboard(String text) {
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            ClipData clipData = ClipData.newPlainText("Label", text);
            clipboardManager.setPrimaryClip(clipData);
            ToastUtil.showToast("");
        }
    }

    @Override
    public void initView() {
        CommonUtils.fitStatusBar(activity, binding.toolbar);
        setLightStatusBar(true);
    }

    @Override
    public void initData() {
        binding.copyButton1.setOnClickListener(this);
        binding.copyButton2.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
    }

    /**
     * Dispatches by view id to the three buttons registered in initData; any other id is ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backButton:
                finish();
                break;
            case R.id.copyButton1:
                copyToClipboard("");
                break;
            case R.id.copyButton2:
                copyToClipboard("");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service;
    }
}
