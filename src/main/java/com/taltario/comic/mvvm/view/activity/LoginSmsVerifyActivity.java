/*
 * Verifies an SMS code for the mobile number passed in by LoginSmsActivity and submits it for
 * login. On opening, the screen checks AppData.lastMobile and lastSendTime. If the same number got
 * a code less than 60 s ago, it resumes that countdown; otherwise it requests a new code and
 * starts a full countdown. The next button becomes active once at least four characters are typed,
 * and the submitting flag blocks repeat login calls until onUserInfoSaved or onError clears it. An
 * event with code 103 closes the screen.
 */
package com.taltario.comic.mvvm.view.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.base.lib.event.EventMessage;
import app.comic.main.data.AppData;
import app.comic.main.data.type.SmsCodeType;
import app.view.common.util.CommonUtils;
import core.util.ToastUtil;
import app.binding.view.callback.SmsCodeContract;
import app.binding.view.callback.LoginContract;
import app.binding.view.callback.SmsCodeCallback;
import app.binding.view.callback.UserInfoUpdateCallback;
import app.comic.presenter.SmsCodePresenter;
import app.comic.presenter.LoginPresenter;
import common.app.comic.databinding.ActivityLoginSmsVerifyBinding;
import ui.base.BaseBindingActivity;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.R;
import com.taltario.comic.mvvm.model.bean.UserInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginSmsVerifyActivity extends BaseBindingActivity<ActivityLoginSmsVerifyBinding> implements SmsCodeCallback, UserInfoUpdateCallback {

    /**
     * After initView this is never null: a missing extra becomes the empty string, so the equals
     * call in initView cannot throw.
     */
    public String mobile;
    public SmsCodeContract codePresenter;
    public LoginContract loginPresenter;
    /**
     * Countdown length in ms. startCountDown treats a value equal to this as a fresh send and
     * records it in AppData.
     */
    public long countDownDuration = 60000;
    public CountDownTimer countDownTimer;
    /**
     * Set right after loginBySms and cleared by both result callbacks, so repeated taps send only
     * one request at a time.
     */
    public boolean submitting;

    // lets the resend button be used again after the countdown
    public static void resetSendButton(LoginSmsVerifyActivity activity) {
        // Undoes the disabling and grey colour set in startCountDown and shows the resend label.
        // The timer's onFinish calls it.
        activity.binding.buttonTopRight.setEnabled(true);
        activity.binding.buttonTopRight.setText("重新发送");
        activity.binding.buttonTopRight.setTextColor(ContextCompat.getColor(activity, R.color.text_normal));
    }

    @Override
    public void initView() {
        setLightStatusBar(true);
        CommonUtils.fitStatusBar(this, binding.titleBar);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mobile = bundle.getString("mobile");
            binding.textViewMobile.setText(mobile);
        }
        // Covers both a missing bundle and a bundle without the "mobile" key.
        if(mobile == null){
            mobile = "";
        }
        codePresenter = CommonUtils.createPresenter(this, SmsCodePresenter.class);
        loginPresenter = CommonUtils.createPresenter(this, LoginPresenter.class);
        CommonUtils.showKeyboard(binding.editTextCode);

        long currentTimeMillis = System.currentTimeMillis();
        // Example: a code sent to the same number 15 000 ms ago gives an elapsed time of 15000, so
        // the countdown resumes at 45 000 ms and no new SMS is sent. After 60 001 ms, or for a
        // different number, a new code is requested.
        long elapsed = currentTimeMillis - AppData.lastSendTime;
        if(mobile.equals(AppData.lastMobile) && elapsed <= countDownDuration){
            startCountDown(countDownDuration - elapsed);
        } else {
            codePresenter.sendSmsCode(mobile, SmsCodeType.NORMAL.value);
            startCountDown(countDownDuration);
        }
    }

    @Override
    public void initData() {
        binding.imageViewLeft.setOnClickListener(this);
        binding.editTextCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                // Only the length is checked: four characters of any kind, such as "abcd", enable
                // the button, and there is no upper limit.
                if(code.length() >= 4){
                    binding.buttonNext.setBackgroundResource(R.drawable.app_button);
                    binding.buttonNext.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                    binding.buttonNext.setEnabled(true);
                } else {
                    binding.buttonNext.setBackgroundResource(R.drawable.app_button_dis);
                    binding.buttonNext.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_font_AAA));
                    binding.buttonNext.setEnabled(false);
                }
            }
        });
        binding.buttonTopRight.setOnClickListener(this);
        binding.buttonNext.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_sms_verify;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imageViewLeft:
                finish();
                break;
            case R.id.buttonTopRight:
                // Reachable only after the countdown ends, because startCountDown disables this
                // button.
                codePresenter.sendSmsCode(mobile, SmsCodeType.NORMAL.value);
                startCountDown(countDownDuration);
                break;
            case R.id.buttonNext:
                // Drops taps while a login request is pending.
                if (submitting){
                    break;
                }
                loginPresenter.loginBySms(mobile, binding.editTextCode.getText().toString());
                submitting = true;
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage eventMessage) {
        if (eventMessage.code == 103) {
            finish();
        }
    }

    @Override
    public void onSmsCodeSent(Bean bean) {
        if (bean != null && bean.getCode() == 200 ) {
            ToastUtil.showToast(activity, "叮咚！验证码已发送，注意查收哦！");
        }
    }

    @Override
    public void onUserInfoSaved(Bean<UserInfo> bean) {
        submitting = false;
        // The server message is shown only for a code other than 200 or for missing data. A null
        // bean or a success shows nothing here.
        if (bean != null && (bean.getCode() != 200 || bean.getData() == null)) {
            ToastUtil.showToast(activity, bean.getMsg());
        }
    }

    @Override
    public void onError(Throwable t) {
        submitting = false;
        ToastUtil.showToast(activity, t.getMessage());
    }

    public final void startCountDown(long millis){
        // Only a full-length countdown records the number and time. A resumed, shorter one keeps
        // the original send time, so reopening the screen does not extend the wait.
        if(millis == countDownDuration){
            AppData.lastMobile = mobile;
            AppData.lastSendTime = System.currentTimeMillis();
        }
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division rounds down, so adding 1 rounds the display up: 59 500 ms left
                // shows 60s, and 500 ms shows 1s.
                String leftTime = millisUntilFinished / 1000 + 1 + "s";
                binding.buttonTopRight.setText(leftTime);
            }

            @Override
            public void onFinish() {
                resetSendButton(LoginSmsVerifyActivity.this);
            }
        };
        // The button stays disabled until onFinish calls resetSendButton.
        binding.buttonTopRight.setEnabled(false);
        binding.buttonTopRight.setTextColor(ContextCompat.getColor(this, R.color.color_font_AAA));
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks from updating the binding after the activity is destroyed. initView
        // assigns the timer through startCountDown.
        countDownTimer.cancel();
    }
}
