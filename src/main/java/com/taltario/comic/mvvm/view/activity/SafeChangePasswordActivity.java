/*
 * Changes the password for a number passed in through the "mobile" intent extra, confirmed with an
 * SMS code. The number is shown in countText and is not edited on this screen. Watchers on
 * filterInput (code) and searchInput (new password) set codeValid and passwordValid, which
 * updateSubmitButton combines. Sending a code uses SmsCodeType.NORMAL and starts a
 * ChangePasswordCountdown, and resetSendButton re-enables statusText. Submitting calls
 * modifyPresenter.changePassword, and the submitting flag blocks repeats until onPasswordChanged
 * or onError.
 */
package com.taltario.comic.mvvm.view.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.base.lib.event.EventMessage;
import app.comic.main.data.AppData;
import app.comic.main.data.type.SmsCodeType;
import app.util.core.helper.AppHelper;
import app.view.common.util.CommonUtils;
import core.util.ToastUtil;
import app.databinding.ActivitySafeChangePasswordBinding;
import app.binding.view.callback.SmsCodeContract;
import app.binding.view.callback.ChangePasswordContract;
import app.binding.view.callback.SmsCodeCallback;
import app.binding.view.callback.ChangePasswordCallback;
import app.comic.presenter.SmsCodePresenter;
import app.comic.presenter.ModifyPresenter;
import app.ui.listener.ChangePasswordCountdown;
import ui.base.BaseBindingActivity;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.R;

// 更改密码
public class SafeChangePasswordActivity extends BaseBindingActivity<ActivitySafeChangePasswordBinding> implements SmsCodeCallback, ChangePasswordCallback {
    /**
     * Sends the SMS code request; its reply arrives in onSmsCodeSent.
     */
    public SmsCodeContract codePresenter;
    /**
     * Sends the new password with the code; its reply arrives in onPasswordChanged or onError.
     */
    public ChangePasswordContract modifyPresenter;
    /**
     * Taken from the intent extra; null when the activity starts without extras, and then passed
     * as null to sendSmsCode.
     */
    public String mobile;
    public boolean codeValid;
    public boolean passwordValid;
    public boolean submitting;
    public CountDownTimer countDownTimer;
    // 倒计时时长
    public long countdownMillis = 60000;

    /**
     * Enables hintText with white text only when both the code and the password are valid;
     * otherwise it disables it with the light color.
     */
    public static void updateSubmitButton(SafeChangePasswordActivity activity) {
        if (activity.codeValid && activity.passwordValid) {
            activity.binding.hintText.setBackgroundResource(R.drawable.button_enabled_bg);
            activity.binding.hintText.setTextColor(ContextCompat.getColor(activity.getActivity(), R.color.white));
            activity.binding.hintText.setEnabled(true);
        } else {
            activity.binding.hintText.setBackgroundResource(R.drawable.button_disabled_bg);
            activity.binding.hintText.setTextColor(ContextCompat.getColor(activity.getActivity(), R.color.text_light));
            activity.binding.hintText.setEnabled(false);
        }
    }

    public static ViewDataBinding getBinding(SafeChangePasswordActivity activity) {
        return activity.binding;
    }

    @Override
    public void initView() {
        // 1.1 设置标题栏
        CommonUtils.fitStatusBar(this, binding.resultContainer);
        // 1.2 设置状态栏可用
        setLightStatusBar(true);
        // 2.1 获得界面载荷
        Bundle extras = getIntent().getExtras();
        // 2.2 获得手机号
        if (extras != null) {
            // Bundle.getString returns null when the key is absent, so both mobile and countText
            // can end up empty.
            mobile = extras.getString("mobile");

            binding.countText.setText(mobile);
        }
        // 2.3 配置发送验证码的生成器
        codePresenter = CommonUtils.createPresenter(this, SmsCodePresenter.class);
        modifyPresenter = CommonUtils.createPresenter(this, ModifyPresenter.class);
    }

    @Override
    public void initData() {
        // 6.1 返回上一页
        binding.clearButton.setOnClickListener(this);
        // 7. 配置验证码变化监听
        binding.filterInput.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    // A code counts as valid at four or more characters: "123" keeps submit
                    // disabled, and "1234" allows it if the password is valid.
                    @Override
                    public void afterTextChanged(Editable s) {
                        // 7.1 获得验证码
                        String code = s.toString();
                        // 7.2 判断验证码是否有效
                        codeValid = code.length() >= 4;
                        // 7.3 更新提交按钮
                        updateSubmitButton(SafeChangePasswordActivity.this);
                    }
                }
        );
        // 8. 配置密码变化监听
        binding.searchInput.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    // The password needs six or more characters: "12345" fails and "123456"
                    // passes. searchIcon appears for any non-empty text.
                    @Override
                    public void afterTextChanged(Editable s) {
                        // 8.1 获得密码
                        String password = s.toString();
                        // 8.2 判断密码是否有效
                        passwordValid = password.length() >= 6;
                        // 8.3 更新右边图标
                        if (password.length() > 0) {
                            binding.searchIcon.setVisibility(View.VISIBLE);
                        } else {
                            binding.searchIcon.setVisibility(View.GONE);
                        }
                        // 8.4 更新提交按钮
                        updateSubmitButton(SafeChangePasswordActivity.this);
                    }
                }
        );
        // 9.2 点击发送验证码
        binding.statusText.setOnClickListener(this);
        // 10.1 点击清除密码
        binding.searchIcon.setOnClickListener(this);
        // 11.2 点击提交
        binding.hintText.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_safe_change_password;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; any id without a case falls to default and does
        // nothing.
        switch (v.getId()) {
            case R.id.left_icon: {
                // 返回上一页
                finish();
                break;
            }
            // Sends a code for the intent's number with SmsCodeType.NORMAL; no check is made on
            // the number first.
            case R.id.subtitle_text: {
                // 2.1 发送验证码
                codePresenter.sendSmsCode(mobile, SmsCodeType.NORMAL.value);
                // 2.2 配置倒计时
                if (60000L == countdownMillis) {
                    AppData.codeMobile = mobile;
                    AppData.codeSendTime = System.currentTimeMillis();
                }
                // Sixty ticks: 60000 ms in total at 1000 ms intervals, with this activity passed
                // to the countdown.
                countDownTimer = new ChangePasswordCountdown(this, 60000L, 1000);
                // 2.3 更新按钮状态（禁用按钮，设置灰色文字）
                binding.statusText.setEnabled(false);
                binding.statusText.setTextColor(ContextCompat.getColor(this, R.color.text_light));
                // 2.4 开始重新计数
                countDownTimer.start();
                break;
            }
            case R.id.right_icon: {
                // 清除密码
                binding.searchInput.setText("");
                break;
            }
            case R.id.submit_text: {
                // Ignores further clicks while a request is outstanding. The new password is
                // passed first and the code second.
                if (!submitting) {
                    // 1.1 重置密码
                    modifyPresenter.changePassword(binding.searchInput.getText().toString(), binding.filterInput.getText().toString());
                    submitting = true;
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Only a 200 reply produces feedback; other codes and null replies are ignored here and leave
     * statusText as it is.
     */
    @Override
    public void onSmsCodeSent(Bean message) {
        if (message != null && message.getCode() == 200) {
            ToastUtil.showToast("叮咚！验证码已发送，注意查收哦！");
        }
    }

    @Override
    public void onPasswordChanged(Bean message) {
        submitting = false;

        if (message != null) {
            if (message.getCode() == 200) {
                ToastUtil.showToast("密码重置成功啦～");

                // 3.3 发送密码变更事件
                AppHelper.post(new EventMessage(116, null));
                // 3.4 关闭当前页
                finish();
            } else {
                ToastUtil.showToast(message.getMsg());
            }
        }
    }

    /**
     * Re-enables statusText and relabels it without touching countDownTimer, so any timer handling
     * is left to the caller.
     */
    public static void resetSendButton(SafeChangePasswordActivity activity) {
        // 启用并显示“重新发送”按钮
        activity.binding.statusText.setEnabled(true);
        activity.binding.statusText.setText("重新发送");
        activity.binding.statusText.setTextColor(ContextCompat.getColor(activity, R.color.text_normal));
    }

    /**
     * Only clears submitting so the user can retry; no message is shown.
     */
    @Override
    public void onError(Throwable e) {
        submitting = false;
    }
}
