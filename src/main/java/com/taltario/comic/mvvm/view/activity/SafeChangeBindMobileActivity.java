/*
 * Replaces the bound phone number, requiring the new number, the account password and an SMS code.
 * Three text watchers set mobileValid, passwordValid and codeValid, and updateSubmitButton enables
 * titleText only when all three hold. Sending a code records the number and time in AppData and
 * starts a ChangeMobileCountdown; subtitleText stays disabled until resetCountdown runs.
 * Submitting sends all three values through submitPresenter, and the submitting flag blocks
 * repeats until onMobileBound or onError. onDestroy cancels any timer still running.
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
import app.databinding.EditFormBinding;
import app.binding.view.callback.SmsCodeContract;
import app.binding.view.callback.SmsCodeCallback;
import app.binding.view.callback.BindMobileContract;
import app.binding.view.callback.BindMobileCallback;
import app.comic.presenter.SmsCodePresenter;
import app.comic.presenter.SubmitPresenter;
import app.ui.listener.ChangeMobileCountdown;
import ui.base.BaseBindingActivity;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.R;

// 更换绑定手机
public class SafeChangeBindMobileActivity extends BaseBindingActivity<EditFormBinding> implements SmsCodeCallback, BindMobileCallback {
    /**
     * Sends the SMS code request; its reply arrives in onSmsCodeSent.
     */
    public SmsCodeContract codePresenter;
    /**
     * Sends the request with the new phone number, the password and the code; its reply arrives in
     * onMobileBound or onError.
     */
    public BindMobileContract submitPresenter;
    /**
     * New number as typed in firstInput; null until that field first changes.
     */
    public String mobile;
    public boolean mobileValid;
    public boolean codeValid;
    /**
     * True at six or more password characters; this is the third condition for enabling submit.
     */
    public boolean passwordValid;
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
     * Returns this activity's binding so code holding only the activity reference can reach its
     * views.
     */
    public static ViewDataBinding getBinding(SafeChangeBindMobileActivity activity) {
        return activity.binding;
    }

    /**
     * Static entry point to resetCountdown for callers that hold only the activity reference.
     */
    public static void callResetCountdown(SafeChangeBindMobileActivity activity) {
        activity.resetCountdown();
    }

    @Override
    public void initView() {
        // 1.1 设置标题栏
        CommonUtils.fitStatusBar(this, binding.panel);
        // 1.2 设置状态栏可用
        setLightStatusBar(true);
        // 2. 配置发送验证码的生成器
        codePresenter = CommonUtils.createPresenter(this, SmsCodePresenter.class);
        // Uses the same SubmitPresenter class as the plain bind screen, but here bindMobile also
        // receives the password.
        submitPresenter = CommonUtils.createPresenter(this, SubmitPresenter.class);
        // Opens the keyboard on firstInput, the new-number field, once both presenters exist.
        CommonUtils.showKeyboard(binding.firstInput);
    }

    @Override
    public void initData() {
        // 6.1 返回上一页
        binding.leftIcon.setOnClickListener(this);
        // 7. 配置手机文本变化监听
        binding.firstInput.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    // Recomputes validity from the whole text after each edit. For example,
                    // "12345678901" matches phonePattern, while a ten-digit number or one with a
                    // "+86" prefix does not.
                    @Override
                    public void afterTextChanged(Editable s) {
                        // 7.1 获得手机号
                        mobile = s.toString();
                        // 7.2 判断手机号是否有效
                        mobileValid = mobile.matches(phonePattern);
                        // 7.3 更新右边图标
                        if (mobile.length() > 0) {
                            // centerIcon is visible only while the number field is non-empty.
                            binding.centerIcon.setVisibility(View.VISIBLE);
                        } else {
                            binding.centerIcon.setVisibility(View.GONE);
                        }
                        // 7.4 更新提交按钮
                        updateSubmitButton(SafeChangeBindMobileActivity.this);
                    }
                }
        );
        // 8. 配置验证码变化监听
        binding.thirdInput.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    // A code counts as valid at four or more characters of any kind: "123" keeps
                    // submit disabled, and "1234" allows it.
                    @Override
                    public void afterTextChanged(Editable s) {
                        // 8.1 获得验证码
                        String code = s.toString();
                        // 8.2 判断验证码是否有效
                        codeValid = code.length() >= 4;
                        // 8.3 更新提交按钮
                        updateSubmitButton(SafeChangeBindMobileActivity.this);
                    }
                }
        );
        // 9. 配置密码变化监听
        binding.secondInput.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    // Five characters such as "abcde" keep submit disabled, while "abcdef" enables
                    // it if the number and code are also valid. rightIcon appears for any
                    // non-empty password.
                    @Override
                    public void afterTextChanged(Editable s) {
                        // 9.1 获得密码
                        String password = s.toString();
                        // 9.2 判断密码是否有效
                        passwordValid = password.length() >= 6;
                        // 9.3 更新右边图标
                        if (password.length() > 0) {
                            binding.rightIcon.setVisibility(View.VISIBLE);
                        } else {
                            binding.rightIcon.setVisibility(View.GONE);
                        }
                        // 9.4 更新提交按钮
                        updateSubmitButton(SafeChangeBindMobileActivity.this);
                    }
                }
        );
        // 9.2 点击发送验证码
        binding.subtitleText.setOnClickListener(this);
        // 10.1 点击清除手机号
        binding.centerIcon.setOnClickListener(this);
        // 10.2 点击清除密码
        binding.rightIcon.setOnClickListener(this);
        // 11.2 点击绑定手机
        binding.titleText.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_safe_change_bind_mobile;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; any id without a case falls to default and does
        // nothing.
        switch (v.getId()) {
            case R.id.do_icon: {
                // 返回上一页
                finish();
                break;
            }
            case R.id.form: {
                // The code request, the AppData record and the countdown happen only for a
                // matching number; otherwise a toast is shown and nothing is sent.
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
                    // A new timer with countdownMillis total and 1000 ms ticks, giving sixty ticks
                    // for 60000.
                    countDownTimer = new ChangeMobileCountdown(this, countdownMillis, 1000);
                    // 2.3 更新按钮状态（禁用按钮，设置灰色文字）
                    binding.subtitleText.setEnabled(false);
                    binding.subtitleText.setTextColor(ContextCompat.getColor(this, R.color.text_light));
                    // 2.4 开始重新计数
                    countDownTimer.start();
                    break;
                }
                ToastUtil.showToast(activity, "请输入正确的手机号吖~");
                break;
            }
            case R.id.confirm_icon: {
                // 清空手机号
                binding.firstInput.setText("");
                break;
            }
            // This case empties the password field, secondInput, which re-runs its watcher and
            // clears passwordValid.
            case R.id.phone_input: {
                // 清除密码
                binding.secondInput.setText("");
                break;
            }
            case R.id.address_text: {
                // Ignores further clicks while a request is outstanding. The arguments are passed
                // in the order new number, password, code.
                if (!submitting) {
                    // 提交绑定
                    submitPresenter.bindMobile(mobile,
                            binding.secondInput.getText().toString(),
                            binding.thirdInput.getText().toString()
                    );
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
     * the countdown, re-enables sending and shows the server's message. A null reply changes
     * nothing.
     */
    @Override
    public void onSmsCodeSent(Bean message) {
        if (message != null) {
            if (message.getCode() == 200) {
                ToastUtil.showToast(activity, "叮咚！验证码已发送，注意查收哦！");
            } else {
                // 2.2.1 重置倒计时并显示提示
                resetCountdown();

                ToastUtil.showToast(message.getMsg());
            }
        }
    }

    /**
     * Clears submitting first, so any reply allows another attempt. On 200 it posts the event and
     * closes the page; otherwise it shows the returned message.
     */
    @Override
    public void onMobileBound(Bean message) {
        submitting = false;

        if (message != null) {
            if (message.getCode() == 200) {
                ToastUtil.showToast(activity, "手机号绑定成功啦~");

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
     * Works before any timer exists: cancel is skipped when countDownTimer is null, and
     * subtitleText is re-enabled and relabelled either way.
     */
    public final void resetCountdown() {
        if (countDownTimer != null) {
            // 2.2.2.1 取消倒计时
            countDownTimer.cancel();
        }

        // 2.2.2.2 启用并显示“重新发送”按钮
        binding.subtitleText.setEnabled(true);
        binding.subtitleText.setText("重新发送");
        binding.subtitleText.setTextColor(ContextCompat.getColor(this, R.color.text_normal));
    }

    /**
     * Requires all three flags. When they hold, titleText gets the enabled background with white
     * text; otherwise it gets the disabled background with light text and is switched off.
     */
    public static void updateSubmitButton(SafeChangeBindMobileActivity activity) {
        if (activity.mobileValid && activity.codeValid && activity.passwordValid) {
            activity.binding.titleText.setBackgroundResource(R.drawable.button_enabled_bg);
            activity.binding.titleText.setTextColor(ContextCompat.getColor(activity.getActivity(), R.color.white));
            activity.binding.titleText.setEnabled(true);
        } else {
            activity.binding.titleText.setBackgroundResource(R.drawable.button_disabled_bg);
            activity.binding.titleText.setTextColor(ContextCompat.getColor(activity.getActivity(), R.color.text_light));
            activity.binding.titleText.setEnabled(false);
        }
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
