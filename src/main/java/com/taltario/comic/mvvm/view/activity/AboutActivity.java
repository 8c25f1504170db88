/*
 * Shows the about screen. initView fits the title bar below the status bar and fills the version
 * label. initData makes the activity the click listener for the back icon and three agreement
 * rows, and onClick opens the matching agreement in WebViewActivity.
 */
package com.taltario.comic.mvvm.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.taltario.comic.R;

import app.comic.main.data.AppData;
import app.view.common.util.CommonUtils;
import ui.util.ActivityNavigator;
import ui.base.BaseBindingActivity;
import app.databinding.ProfileBase;


public class AboutActivity extends BaseBindingActivity<ProfileBase> {

	@Override
	public void initView() {
		CommonUtils.fitStatusBar(activity, binding.titleBar);
		setLightStatusBar(true);
		// The version text is a fixed literal, not read from the package at run time.
		binding.versionText.setText("V2.7.0");
	}

	@Override
	public void initData() {
		binding.backIcon.setOnClickListener(this);
		binding.userAgreement.setOnClickListener(this);
		binding.privacyPolicy.setOnClickListener(this);
		binding.rechargeAgreement.setOnClickListener(this);
	}

	@SuppressLint("NonConstantResourceId")
	@Override
	public void onClick(View v) {
		// A fresh Bundle on each click carries the "title" and "url" keys that WebViewActivity is
		// started with, and the url comes from AppData.
		Bundle bundle = new Bundle();
		switch (v.getId()) {
			case R.id.left_icon:
				finish();
				break;
			case R.id.user_agreement:
				bundle.putString("title", "用户协议");
				bundle.putString("url", AppData.userAgreementUrl);
				ActivityNavigator.startActivity(WebViewActivity.class, bundle);
				break;
			case R.id.privacy_policy:
				bundle.putString("title", "隐私政策");
				bundle.putString("url", AppData.privacyPolicyUrl);
				ActivityNavigator.startActivity(WebViewActivity.class, bundle);
				break;
			case R.id.recharge_agreement:
				bundle.putString("title", "充值协议");
				bundle.putString("url", AppData.rechargeAgreementUrl);
				ActivityNavigator.startActivity(WebViewActivity.class, bundle);
				break;
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.profile_base;
	}
}
