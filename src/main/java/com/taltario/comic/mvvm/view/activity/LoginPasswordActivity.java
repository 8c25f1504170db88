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
import app.binding.view.callback.DualStringCallback;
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
import com.taltario.comic.mvvm.model.bean.UserInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Phone/password login. Submit is enabled only for an 11-digit number starting with 1 and a
 * password of at least 6 characters.
 */
public class LoginPasswordActivity
        extends BaseBindingActivity<LoginPasswordBinding>
        implements UserInfoUpdateCallback {

    public DualStringCallback loginPresenter;

    /**
     * Exactly 11 digits with a leading 1, for example "13800000000". Spaces or a country prefix
     * fail.
     */
    public String phoneRegex = "^1[0-9]{10}$";
    public boolean phoneValid;
    public boolean passwordValid;
    public boolean submitting;

    @Override
    public int getLayoutId() {
        return 2131427364;
    }

    public static void updateLoginButton(LoginPasswordActivity ac) {
        if (ac.phoneValid && ac.passwordValid) {
            ac.binding.loginButton.setBackgroundResource(2131165281);
            ac.binding.loginButton.setTextColor(
                    ContextCompat.getColor(ac.getActivity(), 2131034633));
            ac.binding.loginButton.setEnabled(true);
        } else {
            ac.binding.loginButton.setBackgroundResource(2131165283);
            ac.binding.loginButton.setTextColor(
                    ContextCompat.getColor(ac.getActivity(), 2131034506));
            ac.binding.loginButton.setEnabled(false);
        }
    }

    @Override
    public void initView() {
        setLightStatusBar(true);
        CommonUtils.fitStatusBar(this, binding.toolbar);
        loginPresenter = CommonUtils.createPresenter(this, LoginPresenter.class);
        CommonUtils.showKeyboard(binding.phoneEdit);

        binding.agreementText.setHighlightColor(
                ContextCompat.getColor(this, 2131034514));
        // The span offsets below index into this exact text: [7,11) is "用户协议" and [12,16) is
        // "隐私政策". Changing the wording requires updating all four offsets.
        String string = "登录即表示同意用户协议和隐私政策";
        SpannableString stringBuilder = new SpannableString(string);
        ClickableSpan clickableSpan = new PasswordUserAgreementSpan(this);
        stringBuilder.setSpan(clickableSpan, 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan1 = new PasswordPrivacyPolicySpan(this);
        stringBuilder.setSpan(clickableSpan1, 12, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(
                        ContextCompat.getColor(activity, 2131034141)), 7, 11,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(
                        ContextCompat.getColor(activity, 2131034141)), 12, 16,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.agreementText.setText(stringBuilder);

        binding.forgetPasswordText.setHighlightColor(
                ContextCompat.getColor(this, 2131034514));
        String string1 = "忘记密码？";
        SpannableString stringBuilder1 = new SpannableString(string1);
        ClickableSpan clickableSpan2 = new ForgetPasswordSpan(this);
        // Covers the whole 5-character text, including the full-width question mark.
        stringBuilder1.setSpan(clickableSpan2, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder1.setSpan(new ForegroundColorSpan(
                        ContextCompat.getColor(activity, 2131034144)), 0, 5,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.forgetPasswordText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.forgetPasswordText.setText(stringBuilder1);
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
                String string = s.toString();
                phoneValid = string.matches(phoneRegex);
                if (string.length() > 0) {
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
                String string = s.toString();
                passwordValid = string.length() >= 6;
                if (string.length() > 0) {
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

    /**
     * Only failures are surfaced here. A code other than 200, or a 200 without data, shows the
     * server message. Success is not handled in this method.
     */
    @Override
    public void onUserInfoSaved(Bean<UserInfo> t) {
        submitting = false;
        if (t != null) {
            if (t.getCode() != 200 || t.getData() == null) {
                ToastUtil.showToast(t.getMsg());
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131230978:
                finish();
                break;
            case 2131231006:
                binding.phoneEdit.setText("");
                break;
            case 2131231025:
                binding.passwordEdit.setText("");
                break;
            case 2131231577:
                // Blocks duplicate login requests until a result or error arrives.
                if (!submitting) {
                    String mobile = binding.phoneEdit.getText().toString();
                    String password = binding.passwordEdit.getText().toString();
                    loginPresenter.onFirstResult(mobile, password);
                    submitting = true;
                }
                break;
        }
    }

    /**
     * Code 103 closes this screen from elsewhere in the app. It is delivered on the main thread
     * because it finishes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage message) {
        if (message.code == 103) {
            finish();
        }
    }

    @Override
    public void onError(Throwable t) {
        submitting = false;
        ToastUtil.showToast(t.getMessage());
    }
}
