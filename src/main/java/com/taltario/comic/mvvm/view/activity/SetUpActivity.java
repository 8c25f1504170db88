package com.taltario.comic.mvvm.view.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.base.lib.event.EventMessage;
import app.base.util.AppUtils;
import app.comic.main.data.AppData;
import app.util.core.helper.AppHelper;
import app.view.common.util.CommonUtils;
import ui.util.ActivityNavigator;
import app.databinding.ButtonBarBinding;
import shared.comic.app.databinding.SetUpBinding;
import app.binding.view.callback.DeleteCallback;
import app.binding.view.callback.EmptyActionCallback;
import app.binding.view.callback.FollowCallback;
import app.binding.view.callback.ProfileCallback;
import app.ui.listener.SetUpLogoutClick;
import app.ui.listener.SetUpClearHistoryClick;
import app.ui.listener.SetUpCloseClick;
import app.ui.listener.SetUpDismissClick;
import shared.comic.app.mvvm.viewmodel.AutoBuyPresenter;
import app.comic.presenter.LogoutPresenter;
import app.comic.presenter.UserPresenter;
import ui.base.BaseBindingActivity;
import ui.DialogBuilder;

import com.melvitix.tool.bean.Bean;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;
import com.taltario.comic.R;
import com.taltario.comic.app.App;
import com.taltario.comic.mvvm.model.bean.UserInfo;

import java.io.File;

public class SetUpActivity extends BaseBindingActivity<SetUpBinding> implements FollowCallback, DeleteCallback, ProfileCallback {

    public EmptyActionCallback logoutPresenter;
    public UserInfo userInfo;
    public AutoBuyPresenter feedbackPresenter;
    public UserPresenter userPresenter;

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onFollowed(Bean info) {
        if (info != null) {
            if (info.getCode() == 200) {
                AppUtils.removePref(activity, "userInfo");
                AppData.userId = "";
                AppData.accessToken = "";
                AppData.userInfo = null;
                AppData.userInfoLiveData.postValue(new Bean<>());

                EventMessage message = new EventMessage(107, null);
                AppHelper.post(message);
                MobclickAgent.onProfileSignOff();
                finish();
            }
        }
    }

    @Override
    public void onProfileLoaded(Bean<UserInfo> info) {

    }

    @Override
    public void onAvatarUploaded(Bean<String> info) {

    }

    @Override
    public void onDeleted(Bean info) {
        userPresenter.refreshUser();
    }

    @Override
    public void initView() {
        CommonUtils.fitStatusBar(activity, binding.toolbar);
        setLightStatusBar(true);
        logoutPresenter = CommonUtils.createPresenter(this, LogoutPresenter.class);
        feedbackPresenter = CommonUtils.createPresenter(this, AutoBuyPresenter.class);
        userPresenter = CommonUtils.createPresenter(this, UserPresenter.class);
        AppData.userInfoLiveData.observe(this, new Observer<Bean<UserInfo>>() {
            @Override
            public void onChanged(Bean<UserInfo> info) {
                userInfo = info.getData();
                if (userInfo != null) {
                    RequestBuilder<Drawable> request = Glide.with(activity).load(userInfo.getThumb());
                    request = request.placeholder(R.drawable.default_avatar);
                    request.into(binding.avatarImage);
                    binding.usernameText.setText(userInfo.getUsername());
                    binding.uidText.setText("UID:" + userInfo.getIdnumber());
                    binding.uidText.setVisibility(View.VISIBLE);
                    binding.autoBuySwitch.setChecked(userInfo.getAuto_buy() == 1);
                    binding.loginButton.setVisibility(View.GONE);
                    binding.logoutButton.setVisibility(View.VISIBLE);
                } else {
                    binding.avatarImage.setImageResource(R.drawable.default_avatar);
                    binding.usernameText.setText("");
                    binding.uidText.setText("");
                    binding.uidText.setVisibility(View.GONE);
                    binding.autoBuySwitch.setChecked(false);
                    binding.loginButton.setVisibility(View.VISIBLE);
                    binding.logoutButton.setVisibility(View.GONE);
                }
            }
        });
        updateCacheSize();
    }

    @Override
    public void initData() {
        binding.aboutButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        binding.autoBuySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a change from the user's saved setting is sent; the observer's own setChecked matches it.
                if (userInfo != null && isChecked != (userInfo.getAuto_buy() == 1)) {
                    feedbackPresenter.setAutoBuy(isChecked ? "1" : "0");
                }
            }
        });
        binding.loginButton.setOnClickListener(this);
        binding.clearCacheButton.setOnClickListener(this);
        binding.feedbackButton.setOnClickListener(this);
        binding.safeButton.setOnClickListener(this);
        binding.avatarLayout.setOnClickListener(this);
        binding.logoutButton.setOnClickListener(this);
    }

    public final void updateCacheSize() {
        File file = getDatabasePath(data.dao.DaoMaster.DB_NAME);
        // only the bytes beyond the database file's base size count as cache
        long dbSize = file.length() >= 28672 ? file.length() - 28672 : 0;
        String result = AppUtils.getStringPref(activity, "search_history");
        double size = dbSize + result.getBytes().length;
        size = size * 1.0d / 1024;
        binding.cacheSizeText.setText(
                size < 1024 ? AppHelper.formatDecimal(size, 2) + "" : AppHelper.formatDecimal(size / 1024, 2) + "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_up;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 11101 || requestCode == 10103 || requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, App.uiListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backButton:
                finish();
                break;
            case R.id.aboutButton:
                ActivityNavigator.startActivity(AboutActivity.class);
                break;
            case R.id.clearCacheButton:
                ButtonBarBinding dialog1 = ButtonBarBinding.inflate(getLayoutInflater());
                String msg = new StringBuilder("")
                        .append(binding.cacheSizeText.getText().toString()).append("缓存，清理后搜索记录和浏览历史都木有了哦，确认要清除吗？ ").toString();
                dialog1.textTitle.setText(msg);
                dialog1.textTitle.setGravity(Gravity.CENTER_VERTICAL);
                dialog1.buttonNegative.setText("");
                DialogBuilder builder1 = new DialogBuilder(activity, dialog1.getRoot(), Gravity.CENTER);
                builder1.show();
                dialog1.buttonNegative.setOnClickListener(new SetUpClearHistoryClick(this, builder1));
                dialog1.buttonPositive.setOnClickListener(new SetUpCloseClick(this, builder1));
                builder1.dialog.show();
                break;
            case R.id.feedbackButton:
                if (userInfo != null) {
                    ActivityNavigator.startActivity(FeedbackActivity.class);
                } else {
                    AppUtils.startLogin(activity);
                }
                break;
            case R.id.loginButton:
                AppUtils.startLogin(activity);
                break;
            case R.id.logoutButton:
                ButtonBarBinding dialog2 = ButtonBarBinding.inflate(getLayoutInflater());
                dialog2.textTitle.setText("确认要退出吗？（>﹏<。）~");
                DialogBuilder builder2 = new DialogBuilder(activity, dialog2.getRoot(), Gravity.CENTER);
                builder2.show();
                dialog2.buttonNegative.setOnClickListener(new SetUpLogoutClick(this, builder2));
                dialog2.buttonPositive.setOnClickListener(new SetUpDismissClick(this, builder2));
                builder2.dialog.show();
                break;
            case R.id.safeButton:
                if (userInfo != null) {
                    ActivityNavigator.startActivity(SafeActivity.class);
                } else {
                    AppUtils.startLogin(activity);
                }
                break;
            case R.id.avatarLayout:
                if (userInfo != null) {
                    ActivityNavigator.startActivity(SetUpEditActivity.class);
                } else {
                    AppUtils.startLogin(activity);
                }
                break;
        }
    }
}
