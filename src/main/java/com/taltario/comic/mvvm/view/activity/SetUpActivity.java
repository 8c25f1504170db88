/*
 * Shows account settings for the signed-in user, or login prompts when no user is signed in. The
 * UI follows AppData.userInfoLiveData: a non-null UserInfo fills the avatar, name, UID and
 * auto-buy switch and shows the logout button, while a null one resets them and shows the login
 * button. Flipping the switch sends the new value through AutoBuyPresenter, and onDeleted
 * refreshes the user through UserPresenter. A successful logout response clears the stored
 * session, posts an empty value to the LiveData and closes the screen. The cache figure combines
 * the database size with the saved search history.
 */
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
import app.binding.view.callback.LogoutContract;
import app.binding.view.callback.LogoutCallback;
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

public class SetUpActivity extends BaseBindingActivity<SetUpBinding> implements LogoutCallback, DeleteCallback, ProfileCallback {

    public LogoutContract logoutPresenter;
    /**
     * Latest user from the LiveData observer. Null means signed out: feedback, SafeActivity and
     * profile editing then lead to login, and auto-buy changes are not sent.
     */
    public UserInfo userInfo;
    public AutoBuyPresenter autoBuyPresenter;
    public UserPresenter userPresenter;

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onLoggedOut(Bean info) {
        if (info != null) {
            if (info.getCode() == 200) {
                AppUtils.removePref(activity, "userInfo");
                AppData.userId = "";
                AppData.accessToken = "";
                AppData.userInfo = null;
                // An empty Bean is posted, not null, so the observer's info.getData() returns null
                // and it switches to the signed-out layout.
                AppData.userInfoLiveData.postValue(new Bean<>());

                AppHelper.post(new EventMessage(107, null));
                // Ends the Umeng analytics profile session for the user.
                MobclickAgent.onProfileSignOff();
                finish();
            }
        }
    }

    @Override
    public void onProfileLoaded(Bean<UserInfo> info) {

    }

    @Override
    public void onTokenRefreshed(Bean<String> info) {

    }

    /**
     * Refreshes the user on any response, without checking its code.
     */
    @Override
    public void onDeleted(Bean info) {
        userPresenter.refreshUser();
    }

    @Override
    public void initView() {
        CommonUtils.fitStatusBar(activity, binding.toolbar);
        setLightStatusBar(true);
        logoutPresenter = CommonUtils.createPresenter(this, LogoutPresenter.class);
        autoBuyPresenter = CommonUtils.createPresenter(this, AutoBuyPresenter.class);
        userPresenter = CommonUtils.createPresenter(this, UserPresenter.class);
        // With this activity as the lifecycle owner, updates arrive only while it is started. The
        // latest value, if one was set, is delivered when the observer is registered.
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
                    // The switch is on only when auto_buy is exactly 1.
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
                    autoBuyPresenter.setAutoBuy(isChecked ? "1" : "0");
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

    /**
     * Computes the cache size in KB, or in MB once it reaches 1024 KB, and passes it to
     * AppHelper.formatDecimal with 2. Example: a 61440-byte database gives 61440 - 28672 = 32768
     * bytes. Adding a 1024-byte history gives 33792 bytes, which is 33 KB.
     */
    public final void updateCacheSize() {
        File file = getDatabasePath(data.dao.DaoMaster.DB_NAME);
        // only the bytes beyond the database file's base size count as cache
        long dbSize = file.length() >= 28672 ? file.length() - 28672 : 0;
        String searchHistory = AppUtils.getStringPref(activity, "search_history");
        // String.getBytes() uses the platform default charset, so the history counts its encoded
        // bytes, not its characters.
        double size = dbSize + searchHistory.getBytes().length;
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
        // Only these three request codes are forwarded to the Tencent SDK together with
        // App.uiListener. Every result still reaches the superclass.
        if (requestCode == 11101 || requestCode == 10103 || requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, App.uiListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Feedback, SafeActivity and the profile layout open their screens only when userInfo is set,
     * and otherwise start login.
     */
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
                ButtonBarBinding clearDialogBinding = ButtonBarBinding.inflate(getLayoutInflater());
                // The message starts with the cache size text as currently displayed, so it
                // reflects the last run of updateCacheSize.
                String msg = new StringBuilder("")
                        .append(binding.cacheSizeText.getText().toString()).append("缓存，清理后搜索记录和浏览历史都木有了哦，确认要清除吗？ ").toString();
                clearDialogBinding.textTitle.setText(msg);
                clearDialogBinding.textTitle.setGravity(Gravity.CENTER_VERTICAL);
                clearDialogBinding.buttonNegative.setText("");
                DialogBuilder clearDialog = new DialogBuilder(activity, clearDialogBinding.getRoot(), Gravity.CENTER);
                clearDialog.show();
                clearDialogBinding.buttonNegative.setOnClickListener(new SetUpClearHistoryClick(this, clearDialog));
                clearDialogBinding.buttonPositive.setOnClickListener(new SetUpCloseClick(this, clearDialog));
                clearDialog.dialog.show();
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
                ButtonBarBinding logoutDialogBinding = ButtonBarBinding.inflate(getLayoutInflater());
                logoutDialogBinding.textTitle.setText("确认要退出吗？（>﹏<。）~");
                DialogBuilder logoutDialog = new DialogBuilder(activity, logoutDialogBinding.getRoot(), Gravity.CENTER);
                logoutDialog.show();
                // As with the clear dialog, the buttons are wired through the inflated binding
                // after show(), each listener getting this activity and the dialog builder.
                logoutDialogBinding.buttonNegative.setOnClickListener(new SetUpLogoutClick(this, logoutDialog));
                logoutDialogBinding.buttonPositive.setOnClickListener(new SetUpDismissClick(this, logoutDialog));
                logoutDialog.dialog.show();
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
