/*
 * Lets a user bind a phone number by typing it, requesting an SMS code and submitting the code.
 * initView creates the two presenters, and initData wires the text watchers and click listeners.
 * Each watcher stores a validity flag, and updateSubmitButton combines those flags into the submit
 * view's state. A send request starts a countdown and disables the send view; a non-200 reply to
 * it re-enables the view through resetCountdown. The submitting flag blocks repeat bind requests
 * until onMobileBound or onError clears it, and onDestroy cancels any running timer.
 */
package com.taltario.comic.mvvm.view.activity;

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
import app.databinding.SearchBarBinding;
import app.binding.view.callback.SmsCodeContract;
import app.binding.view.callback.SmsCodeCallback;
import app.binding.view.callback.BindMobileContract;
import app.binding.view.callback.BindMobileCallback;
import app.comic.presenter.SmsCodePresenter;
import app.comic.presenter.SubmitPresenter;
import app.ui.listener.BindMobileCountdown;
import ui.base.BaseBindingActivity;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.R;

// 绑定手机
public class SafeBindMobileActivity extends BaseBindingActivity<SearchBarBinding> implements SmsCodeCallback, BindMobileCallback {
    /**
     * Sends the SMS code request; its reply arrives in onSmsCodeSent.
     */
    public SmsCodeContract codePresenter;
    /**
     * Sends the bind request; its reply arrives in onMobileBound or onError.
     */
    public BindMobileContract submitPresenter;
    /**
     * Latest text of the phone field, updated on every edit; null until that field first changes,
     * and passed as-is to sendSmsCode and bindMobile.
     */
    public String mobile;
    /**
     * True only when mobile matches phonePattern; submit is enabled only when this and codeValid
     * both hold.
     */
    public boolean mobileValid;
    public boolean codeValid;
    public boolean submitting;
    /**
     * Holds the most recent countdown; each send request replaces it, and resetCountdown and
     * onDestroy cancel it when it is not null.
     */
    public CountDownTimer countDownTimer;
    // 倒计时时长
    public long countdownMillis = 60000;
    // 手机正则表达式
    public String phonePattern = "^1[0-9]{10}$";

    /**
     * Enables submitText with the enabled background and normal text color only when both flags
     * are true; otherwise it disables it with the light color. Both watchers call it after every
     * edit, so the view always matches the latest flags.
     */
    public static void updateSubmitButton(SafeBindMobileActivity activity) {
        if (activity.mobileValid && activity.codeValid) {
            activity.binding.submitText.setBackgroundResource(R.drawable.submit_enabled_bg);
            activity.binding.submitText.setTextColor(ContextCompat.getColor(activity.getActivity(), R.color.text_normal));
            activity.binding.submitText.setEnabled(true);
        } else {
            activity.binding.submitText.setBackgroundResource(R.drawable.submit_disabled_bg);
            activity.binding.submitText.setTextColor(ContextCompat.getColor(activity.getActivity(), R.color.text_light));
            activity.binding.submitText.setEnabled(false);
        }
    }

    /**
     * Returns this activity's binding so code holding only the activity reference can reach its
     * views.
     */
    public static ViewDataBinding getBinding(SafeBindMobileActivity activity) {
        return activity.binding;
    }

    /**
     * Static entry point to resetCountdown for callers that hold only the activity reference.
     */
    public static void callResetCountdown(SafeBindMobileActivity activity) {
        activity.resetCountdown();
    }

    @Override
    public void initView() {
        // 1.1 设置标题栏
        CommonUtils.fitStatusBar(this, binding.codeContainer);
        // 1.2 设置状态栏可用
        setLightStatusBar(true);
        // 2. 配置发送验证码的生成器
        codePresenter = CommonUtils.createPresenter(this, SmsCodePresenter.class);
        submitPresenter = CommonUtils.createPresenter(this, SubmitPresenter.class);
        CommonUtils.showKeyboard(binding.nameInput);
    }

    @Override
    public void initData() {
        // 6.1 返回上一页
        binding.clearNameIcon.setOnClickListener(this);
        // 7. 配置手机文本变化监听
        binding.nameInput.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    // Runs after each edit, so validity is recomputed from the whole text. For
                    // example, "12345678901" (a 1 followed by ten digits) matches phonePattern,
                    // while "1234567890" (ten digits) and "+8612345678901" do not.
                    @Override
                    public void afterTextChanged(Editable s) {
                        // 7.1 获得手机号
                        mobile = s.toString();
                        // 7.2 判断手机号是否有效
                        mobileValid = mobile.matches(phonePattern);
                        // 7.3 更新右边图标
                        if (mobile.length() > 0) {
                            // The clear icon is visible only while the field holds at least one
                            // character.
                            binding.clearPhoneIcon.setVisibility(View.VISIBLE);
                        } else {
                            binding.clearPhoneIcon.setVisibility(View.GONE);
                        }
                        // 7.4 更新提交按钮
                        updateSubmitButton(SafeBindMobileActivity.this);
                    }
                }
        );
        // 8. 配置验证码变化监听
        binding.phoneInput.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    // A code counts as valid at four or more characters of any kind. "123" keeps
                    // submit disabled, while "1234" or "abcd" enables it if the phone is also
                    // valid.
                    @Override
                    public void afterTextChanged(Editable s) {
                        // 8.1 获得验证码
                        String code = s.toString();
                        // 8.2 判断验证码是否有效
                        codeValid = code.length() >= 4;
                        // 8.3 更新提交按钮
                        updateSubmitButton(SafeBindMobileActivity.this);
                    }
                }
        );
        // 9.2 点击发送验证码
        binding.cancelText.setOnClickListener(this);
        // 10.1 点击清除手机号
        binding.clearPhoneIcon.setOnClickListener(this);
        // 11.2 点击绑定手机
        binding.submitText.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_safe_bind_mobile;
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
            case R.id.subtitle_text: {
                // The SMS request, the AppData record and the countdown happen only for a matching
                // number; otherwise a toast is shown and nothing is sent.
                if (mobileValid) {
                    // 2.1 发送验证码
                    codePresenter.sendSmsCode(mobile, SmsCodeType.BIND_PHONE.value);
                    // 2.2 配置倒计时
                    if (countdownMillis == countdownMillis) {
                        AppData.codeMobile = mobile;
                        // Records which number received a code and when, in shared AppData, before
                        // the countdown starts.
                        AppData.codeSendTime = System.currentTimeMillis();
                    }
                    // A new timer with countdownMillis total and 1000 ms ticks, so 60000 gives
                    // sixty ticks; the activity itself is passed to BindMobileCountdown.
                    countDownTimer = new BindMobileCountdown(this, countdownMillis, 1000);
                    // 2.3 更新按钮状态（禁用按钮，设置灰色文字）
                    binding.cancelText.setEnabled(false);
                    // The send view stays disabled from here until resetCountdown re-enables it.
                    binding.cancelText.setTextColor(ContextCompat.getColor(this, R.color.text_light));
                    // 2.4 开始重新计数
                    countDownTimer.start();
                    break;
                }
                ToastUtil.showToast("哔~手机号不正确！");
                break;
            }
            case R.id.clear_phone_icon: {
                // 清空手机号
                binding.nameInput.setText("");
                break;
            }
            case R.id.submit_text: {
                // Ignores further clicks while a bind request is outstanding, until a reply or
                // error clears submitting. The password argument is null because this screen
                // collects only the number and the code.
                if (!submitting) {
                    // 提交绑定
                    submitPresenter.bindMobile(mobile, null, binding.phoneInput.getText().toString());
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
     * On code 200 only a toast is shown and the countdown keeps running. Any other code cancels
     * the countdown, re-enables sending at once and shows the server's message. A null reply
     * changes nothing.
     */
    @Override
    public void onSmsCodeSent(Bean message) {
        if (message != null) {
            if (message.getCode() == 200) {
                ToastUtil.showToast("叮咚！验证码已发送，注意查收哦！");
            } else {
                // 2.2.1 重置倒计时并显示提示
                resetCountdown();

                ToastUtil.showToast(message.getMsg());
            }
        }
    }

    /**
     * Clears submitting first, so any reply allows another attempt. On 200 it posts the event and
     * closes the page; otherwise it shows the returned message and stays open.
     */
    @Override
    public void onMobileBound(Bean message) {
        submitting = false;

        if (message != null) {
            if (message.getCode() == 200) {
                ToastUtil.showToast("手机号绑定成功啦~");

                // 3.3 发送手机号绑定事件
                AppHelper.post(new EventMessage(117, null));
                // 3.4 关闭当前页
                finish();
            } else {
                ToastUtil.showToast(message.getMsg());
            }
        }
    }

    /**
     * Only clears submitting so the user can retry; no message is shown.
     */
    @Override
    public void onError(Throwable e) {
        submitting = false;
    }

    /**
     * Works before any timer exists: cancel is skipped when countDownTimer is null, and the send
     * view is re-enabled and relabelled either way.
     */
    public final void resetCountdown() {
        if (countDownTimer != null) {
            // 2.2.2.1 取消倒计时
            countDownTimer.cancel();
        }

        // 2.2.2.2 启用并显示“重新发送”按钮
        binding.cancelText.setEnabled(true);
        binding.cancelText.setText("重新发送");
        binding.cancelText.setTextColor(ContextCompat.getColor(this, R.color.text_normal));
    }

    /**
     * Cancels the timer after the base teardown so its ticks stop once the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
