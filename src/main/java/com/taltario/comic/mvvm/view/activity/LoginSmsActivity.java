/*
 * Phone entry screen where a valid mobile number leads on to SMS code verification, with password,
 * QQ and WeChat login as other routes. initView builds the agreement text with tappable, coloured
 * spans and creates the login-config presenter. initData adds a text watcher that keeps the
 * send-code button and the clear icon in step with the typed number, and registers the click
 * listeners that onClick dispatches. WeChat login takes two steps: a tap requests the login
 * config, and onLoginConfigLoaded decodes it, writes the app id and secret into AppData, and only
 * then sends the WeChat auth request.
 */
package com.taltario.comic.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.base.lib.event.EventMessage;
import app.base.util.Base64Util;
import app.comic.main.data.AppData;
import app.view.common.util.CommonUtils;
import ui.util.ActivityNavigator;
import app.binding.view.callback.LoginConfigCallback;
import app.comic.presenter.LoginConfigPresenter;
import common.app.comic.databinding.ActivityLoginSmsBinding;
import app.ui.listener.SmsPrivacyPolicySpan;
import app.ui.listener.SmsUserAgreementSpan;
import ui.base.BaseBindingActivity;

import com.google.gson.Gson;
import com.melvitix.tool.bean.Bean;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.Tencent;
import com.taltario.comic.R;
import com.taltario.comic.mvvm.model.bean.LoginConfig;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Phone entry screen for SMS login, with QQ, WeChat and password login as alternatives. It
 * implements LoginConfigCallback so the login config requested for WeChat comes back through
 * onLoginConfigLoaded.
 */
public class LoginSmsActivity extends BaseBindingActivity<ActivityLoginSmsBinding> implements LoginConfigCallback {

    /**
     * Created in initView with this activity, so loadLoginConfig must not run before initView.
     */
    public LoginConfigPresenter loginConfigPresenter;
    /**
     * String.matches must match the whole input, so only exactly eleven digits starting with 1
     * pass: 13812345678 passes, but the ten-digit 1381234567, 23812345678, or a number with spaces
     * or a country code fails.
     */
    public String phoneRegex = "^1[0-9]{10}$";

    @Override
    public void initView() {
        setLightStatusBar(true);
        CommonUtils.fitStatusBar(this, binding.titleBar);
        loginConfigPresenter = CommonUtils.createPresenter(this, LoginConfigPresenter.class);

        // A transparent highlight keeps a tap on a link span from leaving a coloured background
        // over the tapped text.
        binding.textViewAgreement.setHighlightColor(ContextCompat.getColor(this, R.color.color_trans));
        String protocolText = "注册登录即表示同意用户协议和隐私政策";
        SpannableString spannableString = new SpannableString(protocolText);

        // indexOf gives the start of each term, and the end adds 4 because each term is four
        // characters long. If a term were missing from protocolText, indexOf would return -1 and
        // setSpan would throw.
        int userProtocolIndex = protocolText.indexOf("用户协议");
        spannableString.setSpan(new SmsUserAgreementSpan(this), userProtocolIndex, userProtocolIndex + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int privacyPolicyIndex = protocolText.indexOf("隐私政策");
        spannableString.setSpan(new SmsPrivacyPolicySpan(this), privacyPolicyIndex, privacyPolicyIndex + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // These colour spans cover the same ranges as the click spans, so the two linked terms
        // appear in the primary colour.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorPrimary)), userProtocolIndex, userProtocolIndex + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorPrimary)), privacyPolicyIndex, privacyPolicyIndex + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView would not pass taps on to the click spans.
        binding.textViewAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.textViewAgreement.setText(spannableString);
    }

    @Override
    public void initData() {
        binding.imageViewLeft.setOnClickListener(this);
        binding.editTextPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This also runs for the programmatic clear in onClick, so the button and the
                // clear icon follow the current text.
                String phone = s.toString();
                // Only a matching number enables the button and gives it the active style. Any
                // other text disables it and greys it out.
                if(phone.matches(phoneRegex)){
                    binding.buttonSendCode.setBackgroundResource(R.drawable.app_button);
                    binding.buttonSendCode.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                    binding.buttonSendCode.setEnabled(true);
                } else {
                    binding.buttonSendCode.setBackgroundResource(R.drawable.app_button_dis);
                    binding.buttonSendCode.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_font_AAA));
                    binding.buttonSendCode.setEnabled(false);
                }
                // The clear icon shows for any non-empty text, even when the number is not yet
                // valid.
                if(s.length() > 0){
                    binding.imageViewClear.setVisibility(View.VISIBLE);
                } else {
                    binding.imageViewClear.setVisibility(View.GONE);
                }
            }
        });

        binding.imageViewClear.setOnClickListener(this);
        binding.buttonSendCode.setOnClickListener(this);
        binding.layoutLoginQq.setOnClickListener(this);
        binding.layoutLoginWechat.setOnClickListener(this);
        binding.layoutLoginPassword.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_sms;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Tencent login request code
        if (requestCode == 11101){
            // The Tencent SDK result goes to the shared App.uiListener. Other request codes reach
            // only the superclass call below.
            Tencent.onActivityResultData(requestCode, resultCode, data, com.taltario.comic.app.App.uiListener);
        }

        // This runs for every request code, so the base class still sees all results.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageViewLeft:
                finish();
                break;
            // clear the phone input
            case R.id.clear_phone_image:
                // Setting empty text triggers the watcher, which disables the send button and
                // hides the clear icon.
                binding.editTextPhone.setText("");
                break;
            // password login
            case R.id.password_login_layout:
                ActivityNavigator.startActivity(LoginPasswordActivity.class);
                break;
            // QQ login
            case R.id.qq_login_layout:
                ActivityNavigator.startActivity(QQEntryActivity.class);
                break;
            // WeChat login: the config arrives in onLoginConfigLoaded
            case R.id.wechat_login_layout:
                // The current time is passed to the config request; the WeChat auth request is
                // only sent once onLoginConfigLoaded gets a 200 response.
                loginConfigPresenter.loadLoginConfig(String.valueOf(System.currentTimeMillis()));
                break;
            // continue to code verification
            case R.id.next_text: {
                Bundle bundle = new Bundle();
                // The number goes out under the key "mobile", which LoginSmsVerifyActivity reads
                // in its initView. The watcher enables this button only for a number matching
                // phoneRegex.
                bundle.putString("mobile", binding.editTextPhone.getText().toString());
                ActivityNavigator.startActivity(LoginSmsVerifyActivity.class, bundle);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Delivered on the main thread, so finish is called there. Only events with code 103 close the
     * screen, the same code LoginSmsVerifyActivity reacts to.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage eventMessage){
        if (eventMessage.code == 103){
            finish();
        }
    }

    @Override
    public void onLoginConfigLoaded(Bean<String> bean) {
        // A null bean or any code other than 200 is ignored without a message, so the WeChat tap
        // then has no visible effect.
        if (bean != null && bean.getCode() == 200) {
            // The data field holds Base64-encoded JSON: it is decoded first and then parsed into
            // LoginConfig.
            String json = Base64Util.decode(bean.getData());
            LoginConfig config = new Gson().fromJson(json, LoginConfig.class);
            // These are written into static AppData fields before the auth request is sent.
            AppData.appId = config.getAppid();
            AppData.appSecret = config.getAppsecret();
            // The scope snsapi_userinfo requests WeChat authorization for user info.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            com.taltario.comic.app.App.getWxApi(activity).sendReq(req);
        }
    }
}
