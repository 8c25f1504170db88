/*
 * Handles phone-and-password login. Text watchers check the phone against phoneRegex and the
 * password length (at least 6), show or hide the clear buttons, and enable the login button only
 * when both checks pass. initView builds tappable spans for the user agreement, the privacy policy
 * and "forgot password", each handled by a span class given this activity. A login tap calls
 * loginPresenter once per pending request. onUserInfoSaved and onError clear the pending flag, and
 * an EventMessage with code 103 closes the screen.
 */
package com.taltario.comic.mvvm.view.activity;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.databinding.LoginPasswordBinding;
import app.binding.view.callback.LoginContract;
import app.binding.view.callback.UserInfoUpdateCallback;
import app.comic.presenter.LoginPresenter;
import app.ui.listener.ForgetPasswordSpan;
import app.ui.listener.PasswordPrivacyPolicySpan;
import app.ui.listener.PasswordUserAgreementSpan;
import app.base.lib.event.EventMessage;
import app.view.common.util.CommonUtils;
import core.util.ToastUtil;
import ui.base.BaseBindingActivity;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.R;
import com.taltario.comic.mvvm.model.bean.UserInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginPasswordActivity
        extends BaseBindingActivity<LoginPasswordBinding>
        implements UserInfoUpdateCallback {

    public LoginContract loginPresenter;

    /**
     * Exactly 11 digits starting with 1: "13800000000" matches, while 10 or 12 digits, or a
     * leading 2, do not.
     */
    public String phoneRegex = "^1[0-9]{10}$";
    public boolean phoneValid;
    public boolean passwordValid;
    /**
     * True while a login request is pending; set in onClick and cleared by onUserInfoSaved and
     * onError.
     */
    public boolean submitting;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_password;
    }

    /**
     * Sets the login button's background, text colour and enabled state from phoneValid and
     * passwordValid. Both watchers call it after every edit.
     */
    public static void updateLoginButton(LoginPasswordActivity activity) {
        if (activity.phoneValid && activity.passwordValid) {
            activity.binding.loginButton.setBackgroundResource(R.drawable.button_enabled_bg);
            activity.binding.loginButton.setTextColor(
                    ContextCompat.getColor(activity.getActivity(), R.color.white));
            activity.binding.loginButton.setEnabled(true);
        } else {
            activity.binding.loginButton.setBackgroundResource(R.drawable.button_disabled_bg);
            activity.binding.loginButton.setTextColor(
                    ContextCompat.getColor(activity.getActivity(), R.color.text_light));
            activity.binding.loginButton.setEnabled(false);
        }
    }

    @Override
    public void initView() {
        setLightStatusBar(true);
        CommonUtils.fitStatusBar(this, binding.toolbar);
        loginPresenter = CommonUtils.createPresenter(this, LoginPresenter.class);
        CommonUtils.showKeyboard(binding.phoneEdit);

        // A clear highlight colour keeps a pressed link from showing a coloured selection block.
        binding.agreementText.setHighlightColor(
                ContextCompat.getColor(this, R.color.highlight_clear));
        // The span offsets are fixed positions in this string: indices 7 to 10 hold 用户协议 and 12 to
        // 15 hold 隐私政策, with end bounds 11 and 16 exclusive. Changing the wording means changing
        // all four span ranges.
        String agreement = "登录即表示同意用户协议和隐私政策";
        SpannableString agreementText = new SpannableString(agreement);
        ClickableSpan userAgreementSpan = new PasswordUserAgreementSpan(this);
        agreementText.setSpan(userAgreementSpan, 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan privacyPolicySpan = new PasswordPrivacyPolicySpan(this);
        agreementText.setSpan(privacyPolicySpan, 12, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.setSpan(new ForegroundColorSpan(
                        ContextCompat.getColor(activity, R.color.agreement_link)), 7, 11,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.setSpan(new ForegroundColorSpan(
                        ContextCompat.getColor(activity, R.color.agreement_link)), 12, 16,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.agreementText.setText(agreementText);

        binding.forgetPasswordText.setHighlightColor(
                ContextCompat.getColor(this, R.color.highlight_clear));
        String forgetPassword = "忘记密码？";
        SpannableString forgetPasswordText = new SpannableString(forgetPassword);
        // The range 0 to 5 covers all five characters of 忘记密码？, so the whole text is the link.
        ClickableSpan forgetPasswordSpan = new ForgetPasswordSpan(this);
        forgetPasswordText.setSpan(forgetPasswordSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        forgetPasswordText.setSpan(new ForegroundColorSpan(
                        ContextCompat.getColor(activity, R.color.privacy_link)), 0, 5,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.forgetPasswordText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.forgetPasswordText.setText(forgetPasswordText);
    }

    @Override
    public void initData() {
        binding.backButton.setOnClickListener(this);
        binding.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = s.toString();
                // matches() must cover the entire string, so a valid number with any extra
                // character fails.
                phoneValid = phone.matches(phoneRegex);
                if (phone.length() > 0) {
                    binding.clearPhoneButton.setVisibility(View.VISIBLE);
                } else {
                    binding.clearPhoneButton.setVisibility(View.GONE);
                }
                updateLoginButton(LoginPasswordActivity.this);
            }
        });
        binding.passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String password = s.toString();
                // Only the length is checked, with six characters as the minimum.
                passwordValid = password.length() >= 6;
                if (password.length() > 0) {
                    binding.clearPasswordButton.setVisibility(View.VISIBLE);
                } else {
                    binding.clearPasswordButton.setVisibility(View.GONE);
                }
                updateLoginButton(LoginPasswordActivity.this);
            }
        });
        binding.clearPhoneButton.setOnClickListener(this);
        binding.clearPasswordButton.setOnClickListener(this);
        binding.loginButton.setOnClickListener(this);
    }

    @Override
    public void onUserInfoSaved(Bean<UserInfo> response) {
        // Cleared first so another login can be attempted after any response.
        submitting = false;
        if (response != null) {
            // Failure means a non-200 code or missing user data, and the server message is shown.
            // Success does nothing here, and a null response only clears the flag.
            if (response.getCode() != 200 || response.getData() == null) {
                ToastUtil.showToast(response.getMsg());
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_icon:
                finish();
                break;
            case R.id.clear_phone_image2:
                binding.phoneEdit.setText("");
                break;
            case R.id.right_icon:
                binding.passwordEdit.setText("");
                break;
            // Login tap; repeat taps are ignored while a request is pending.
            case R.id.subtitle_text:
                if (!submitting) {
                    String mobile = binding.phoneEdit.getText().toString();
                    String password = binding.passwordEdit.getText().toString();
                    loginPresenter.loginByPassword(mobile, password);
                    submitting = true;
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage message) {
        // Events with any other code are ignored.
        if (message.code == 103) {
            finish();
        }
    }

    @Override
    public void onError(Throwable t) {
        submitting = false;
        // Every error clears the pending flag, so the user can retry, and shows the throwable's
        // message as a toast.
        ToastUtil.showToast(t.getMessage());
    }
}
