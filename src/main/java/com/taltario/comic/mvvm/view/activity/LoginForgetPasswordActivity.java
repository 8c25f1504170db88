/*
 * Resets a password by SMS code for the mobile number passed in the "mobile" extra. On start it
 * either resumes a send countdown shared through AppData.lastMobile and AppData.lastSendTime, or
 * sends a new code and starts a full countdown, so reopening the screen does not allow an early
 * resend. Two text watchers track whether the code (at least 4 characters) and the new password
 * (at least 6) are filled, and the submit button is enabled only when both are. Submission goes to
 * the reset presenter, and its onPasswordReset or onError callback clears the in-flight flag.
 */
package com.taltario.comic.mvvm.view.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.comic.main.data.AppData;
import app.comic.main.data.type.SmsCodeType;
import app.view.common.util.CommonUtils;
import core.util.ToastUtil;
import app.databinding.EditDetailBinding;
import app.binding.view.callback.SmsCodeContract;
import app.binding.view.callback.SmsCodeCallback;
import app.binding.view.callback.ResetPasswordContract;
import app.binding.view.callback.ResetPasswordCallback;
import app.comic.presenter.SmsCodePresenter;
import app.comic.presenter.ResetPasswordViewModel;
import ui.base.BaseBindingActivity;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.R;

public class LoginForgetPasswordActivity
        extends BaseBindingActivity<EditDetailBinding>
        implements SmsCodeCallback, ResetPasswordCallback {

    public String mobile;
    /**
     * Resend lockout in milliseconds (60 seconds). startCountdown treats a call with exactly this
     * value as a fresh send and records it in AppData.
     */
    public long countdownMillis = 60000L;
    public CountDownTimer countDownTimer;
    public SmsCodeContract codePresenter;
    public ResetPasswordContract resetPresenter;

    public boolean codeFilled;
    public boolean passwordFilled;
    /**
     * True while a reset request is pending; set in onClick and cleared by onPasswordReset and
     * onError.
     */
    public boolean submitting;

    /**
     * Derives the submit button's background, text colour and enabled state from codeFilled and
     * passwordFilled. Both watchers call it after every edit, so the button always matches the two
     * flags.
     */
    public static void updateSubmitButton(LoginForgetPasswordActivity activity) {
        if (activity.codeFilled && activity.passwordFilled) {
            activity.binding.titleText.setBackgroundResource(R.drawable.button_enabled_bg);
            activity.binding.titleText.setTextColor(
                    ContextCompat.getColor(activity.getActivity(), R.color.white));
            activity.binding.titleText.setEnabled(true);
        } else {
            activity.binding.titleText.setBackgroundResource(R.drawable.button_disabled_bg);
            activity.binding.titleText.setTextColor(
                    ContextCompat.getColor(activity.getActivity(), R.color.text_light));
            activity.binding.titleText.setEnabled(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_forget_password;
    }

    @Override
    public void initView() {
        setLightStatusBar(true);
        CommonUtils.fitStatusBar(this, binding.avatarFrame);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mobile = bundle.getString("mobile");
            binding.hintText.setText(mobile);
        }

        codePresenter = CommonUtils.createPresenter(this, SmsCodePresenter.class);
        resetPresenter = CommonUtils.createPresenter(this, ResetPasswordViewModel.class);
        CommonUtils.showKeyboard(binding.emailEdit);

        // Example: if a code for the same number was sent 15000 ms ago, elapsed is 15000, so the
        // countdown resumes at 45000 ms and nothing is sent. A different number, or more than
        // 60000 ms elapsed, sends a new code and starts the full minute.
        long elapsed = System.currentTimeMillis() - AppData.lastSendTime;
        if (mobile.equals(AppData.lastMobile) && elapsed <= countdownMillis) {
            startCountdown(countdownMillis - elapsed);
        } else {
            codePresenter.sendSmsCode(mobile, SmsCodeType.FIND_PASSWORD.value);
            startCountdown(countdownMillis);
        }
    }

    @Override
    public void initData() {
        binding.avatarImage.setOnClickListener(this);
        binding.emailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                // Four or more characters count as filled; the content itself is not checked.
                codeFilled = code.length() >= 4;
                updateSubmitButton(LoginForgetPasswordActivity.this);
            }
        });

        binding.nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String password = s.toString();
                passwordFilled = password.length() >= 6;
                // The clear icon is shown only while there is text to clear.
                if (password.length() > 0) {
                    binding.clearImage.setVisibility(View.VISIBLE);
                } else {
                    binding.clearImage.setVisibility(View.GONE);
                }
                updateSubmitButton(LoginForgetPasswordActivity.this);
            }
        });
        binding.saveText.setOnClickListener(this);
        binding.clearImage.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_icon:
                finish();
                break;
            case R.id.right_icon:
                binding.nameEdit.setText("");
                break;
            case R.id.save_text:
                // Manual resend. startCountdown disables this button until the timer finishes.
                codePresenter.sendSmsCode(mobile, SmsCodeType.FIND_PASSWORD.value);
                startCountdown(countdownMillis);
                break;
            case R.id.submit_text:
                // Ignores repeat taps until onPasswordReset or onError clears the flag, so only one
                // reset request is in flight.
                if (!submitting) {
                    resetPresenter.resetPassword(mobile, binding.nameEdit.getText().toString(),
                            binding.emailEdit.getText().toString());
                    submitting = true;
                }
                break;
        }
    }

    public final void startCountdown(long millis) {
        // Only a full-length countdown records the number and time. A resumed countdown keeps the
        // original send time, so the lockout is still measured from the real send.
        if (millis == countdownMillis) { // 1分钟
            AppData.lastMobile = mobile;
            AppData.lastSendTime = System.currentTimeMillis();
        }
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds rounded up: 44600 ms left gives 44 + 1 = "45s".
                String text = (millisUntilFinished / 1000 + 1) + "s";
                binding.saveText.setText(text);
            }

            @Override
            public void onFinish() {
                // Re-enables the send button and changes its label once the lockout ends.
                resetSendButton(LoginForgetPasswordActivity.this);
            }
        };
        binding.saveText.setEnabled(false);
        binding.saveText.setTextColor(ContextCompat.getColor(this, R.color.text_light));
        countDownTimer.start();
    }

    @Override
    public void onPasswordReset(Bean bean) {
        // Cleared first so the user can submit again after any response.
        submitting = false;
        if (bean != null) {
            // Code 200 is success: a toast, then the screen closes. Any other code shows the
            // server message and stays open. A null bean only clears the flag.
            if (bean.getCode() == 200) {
                ToastUtil.showToast(activity, "密码重置成功啦～");
                finish();
            } else {
                ToastUtil.showToast(bean.getMsg());
            }
        }
    }

    @Override
    public void onSmsCodeSent(Bean bean) {
        // Only success shows a toast; on failure the countdown that already started keeps running.
        if (bean != null && bean.getCode() == 200) {
            ToastUtil.showToast(activity, "叮咚！验证码已发送，注意查收哦！");
        }
    }

    @Override
    public void onError(Throwable t) {
        submitting = false;
    }

    public static void resetSendButton(LoginForgetPasswordActivity activity) {
        activity.binding.saveText.setEnabled(true);
        activity.binding.saveText.setText("重新发送");
        activity.binding.saveText.setTextColor(
                ContextCompat.getColor(activity, R.color.text_normal));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so its ticks and onFinish no longer update views of a destroyed
        // activity.
        countDownTimer.cancel();
    }
}
