/*
 * Exercises the login flows end to end against the backend reached through Backend.server():
 * password, SMS code, password reset, two third-party logins, one-click login with the device
 * number, forced logout and the agreement link. Session state is checked through AppData's static
 * fields and the "userInfo" preference read with AppUtils.getPref. smsVerify() walks from
 * AppUtils.startLogin through the SMS screen to the code entry screen, and smsCode() reads the
 * code the backend issued for a mobile, so a test can type it. Several tests clear AppData fields
 * by hand between steps, so each step starts from the session state it expects.
 */
package com.taltario.comic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import org.junit.Test;

import app.base.lib.event.EventMessage;
import app.base.util.AppUtils;
import app.comic.main.data.AppData;
import app.util.core.helper.AppHelper;
import backend.Backend;
import com.google.gson.reflect.TypeToken;
import com.taltario.comic.mvvm.model.bean.UserInfo;
import com.taltario.comic.mvvm.view.activity.LoginForgetPasswordActivity;
import com.taltario.comic.mvvm.view.activity.LoginPasswordActivity;
import com.taltario.comic.mvvm.view.activity.LoginSmsActivity;
import com.taltario.comic.mvvm.view.activity.LoginSmsVerifyActivity;
import com.taltario.comic.mvvm.view.activity.WebViewActivity;

public class LoginTest extends AppTest {

    /**
     * The send button must already be enabled for the mobile typed; its click opens the code entry
     * screen, which follow returns.
     */
    private LoginSmsVerifyActivity smsVerify(String mobile) {
        AppUtils.startLogin(app());
        LoginSmsActivity sms = (LoginSmsActivity) follow();
        sms.binding.editTextPhone.setText(mobile);
        assertTrue(sms.binding.buttonSendCode.isEnabled());
        sms.binding.buttonSendCode.performClick();
        return (LoginSmsVerifyActivity) follow();
    }

    /**
     * Delegates to the two-argument form with null as the second argument.
     */
    private String smsCode(String mobile) {
        return smsCode(mobile, null);
    }

    @Test
    public void passwordLoginIsKeptAcrossStarts() {
        // After launchToMain and loginAs, the user id must be "1001", the id of the account with
        // that mobile.
        launchToMain();
        loginAs("13800000001", "comic123");
        assertEquals("1001", AppData.userId);
        // The preference is written after login completes, so waitFor polls it instead of reading
        // it once.
        assertTrue(waitFor(() -> AppUtils.getPref(app(), "userInfo", new TypeToken<UserInfo>() {}) != null, 5000));
        // the login-done event closed the login screen
        assertTrue(controllers.get(controllers.size() - 1).get().isFinishing());
        // Clearing the in-memory user and id, then launching again, must restore both the id
        // "1001" and a non-empty access token, so they come from the stored session.
        AppData.userInfo = null;
        AppData.userId = "";
        launchToMain();
        assertEquals("1001", AppData.userId);
        assertFalse(AppData.accessToken.isEmpty());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        LoginPasswordActivity login = (LoginPasswordActivity) start(new Intent(app(), LoginPasswordActivity.class));
        login.binding.phoneEdit.setText("13800000001");
        // "12345" has 5 characters, one under the 6 needed, so the login button stays disabled.
        login.binding.passwordEdit.setText("12345");
        assertFalse("a password under 6 characters can't be sent", login.binding.loginButton.isEnabled());
        login.binding.passwordEdit.setText("wrong-password");
        login.binding.loginButton.performClick();
        // The toast text must be the server's message as sent; no user is stored and the login
        // screen stays open.
        assertEquals("Wrong mobile number or password", toastAfter(10000));
        assertNull(AppData.userInfo);
        assertFalse(login.isFinishing());
    }

    @Test
    public void smsLoginCreatesSession() {
        LoginSmsActivity sms;
        AppUtils.startLogin(app());
        sms = (LoginSmsActivity) follow();
        // "2380000000" has 10 digits and does not fit the mobile pattern, so sending stays
        // disabled; that screen is finished before a fresh flow starts.
        sms.binding.editTextPhone.setText("2380000000");
        assertFalse("mobile pattern refused", sms.binding.buttonSendCode.isEnabled());
        sms.finish();
        LoginSmsVerifyActivity verify = smsVerify("13800000021");
        // The code is read before it is typed; the resend button in the top right stays disabled
        // during the cooldown.
        String code = smsCode("13800000021");
        assertFalse("60 s cooldown", verify.binding.buttonTopRight.isEnabled());
        verify.binding.editTextCode.setText(code);
        verify.binding.buttonNext.performClick();
        assertTrue(waitFor(() -> AppData.userInfo != null, 10000));
        // A successful code login fills AppData.userInfo and finishes the code entry screen.
        assertTrue(verify.isFinishing());
    }

    @Test
    public void wrongSmsCodeShowsServerMessage() {
        LoginSmsVerifyActivity verify = smsVerify("13800000022");
        String code = smsCode("13800000022");
        // A wrong code that surely differs from the issued one: "111111" when the issued code is
        // "000000", otherwise "000000".
        verify.binding.editTextCode.setText(code.equals("000000") ? "111111" : "000000");
        verify.binding.buttonNext.performClick();
        String toast = toastAfter(10000);
        assertTrue(toast, toast != null && !toast.isEmpty());
        assertNull(AppData.userInfo);
        // back within the cooldown: no second code is sent
        verify.finish();
        // Reopening the flow for the same mobile within the cooldown keeps resend disabled, and
        // lastSmsCode still equals the first code, so no second code was issued.
        LoginSmsVerifyActivity again = smsVerify("13800000022");
        assertFalse(again.binding.buttonTopRight.isEnabled());
        assertEquals(code, Backend.server().lastSmsCode("13800000022"));
    }

    @Test
    public void forgotPasswordSetsNewPassword() {
        // An SMS login first signs the number in; then the user and lastMobile are cleared so the
        // password screen starts signed out and the typed mobile is the one handed on.
        LoginSmsVerifyActivity verify = smsVerify("13800000023");
        String first = smsCode("13800000023");
        verify.binding.editTextCode.setText(first);
        verify.binding.buttonNext.performClick();
        assertTrue(waitFor(() -> AppData.userInfo != null, 10000));
        AppData.userInfo = null;
        AppData.lastMobile = "";

        LoginPasswordActivity login = (LoginPasswordActivity) start(new Intent(app(), LoginPasswordActivity.class));
        login.binding.phoneEdit.setText("13800000023");
        TextView forget = login.binding.forgetPasswordText;
        ((Spanned) forget.getText()).getSpans(0, 5, ClickableSpan.class)[0].onClick(forget);
        LoginForgetPasswordActivity reset = (LoginForgetPasswordActivity) follow();
        // The reset screen must receive the mobile typed on the login screen.
        assertEquals("13800000023", reset.mobile);
        // The first code is passed so the code read for the reset is taken with it as the second
        // argument.
        String code = smsCode("13800000023", first);
        // On this screen emailEdit takes the code, nameEdit the new password, and titleText
        // submits; the screen finishing means the reset was accepted.
        reset.binding.emailEdit.setText(code);
        reset.binding.nameEdit.setText("newpass1");
        reset.binding.titleText.performClick();
        assertTrue(waitFor(reset::isFinishing, 10000));
        // Logging in with the new password checks the reset took effect.
        loginAs("13800000023", "newpass1");
    }

    @Test
    public void wechatLoginThroughMain() {
        launchToMain();
        AppUtils.startLogin(app());
        LoginSmsActivity sms = (LoginSmsActivity) follow();
        sms.binding.layoutLoginWechat.performClick();
        // login_config, then the WeChat stand-in answers through the app's WXEntryActivity (event 106, login_sso)
        start(nextStartedWithin(10000));
        // The login arrives through events, so both the user and the finishing of the SMS screen
        // are checked after waitFor.
        assertTrue(waitFor(() -> AppData.userInfo != null, 10000));
        assertTrue(sms.isFinishing());
    }

    @Test
    public void qqLoginThroughMain() {
        launchToMain();
        AppUtils.startLogin(app());
        LoginSmsActivity sms = (LoginSmsActivity) follow();
        sms.binding.layoutLoginQq.performClick();
        // QQEntryActivity hands the QQ stand-in's answer to App.uiListener, which posts event 105 (login_sso)
        Activity qq = follow();
        // The activity opened by the QQ button must be driven for its result and finish, after
        // which the user is stored and the SMS screen closes.
        followForResult(qq);
        assertTrue(qq.isFinishing());
        assertTrue(waitFor(() -> AppData.userInfo != null, 10000));
        assertTrue(sms.isFinishing());
    }

    @Test
    public void oneClickLoginWithTheDevicesNumber() {
        launchToMain();
        idle();
        // The device's line number is set to the mobile of user 1001 before startLogin, so login
        // can use it.
        shadowOf(app().getSystemService(TelephonyManager.class)).setLine1Number("13800000001");
        AppUtils.startLogin(app());
        // the carrier stand-in's token for that number goes to login_fast (event 104); no login screen opens
        assertTrue(waitFor(() -> AppData.userInfo != null, 10000));
        assertEquals("the seeded user of that number", "1001", AppData.userId);
        // No activity may be started by this login.
        assertNull(nextStarted());
    }

    @Test
    public void forcedLogoutClearsSession() {
        launchToMain();
        loginAs("13800000001", "comic123");
        assertTrue(waitFor(() -> AppUtils.getPref(app(), "userInfo", new TypeToken<UserInfo>() {}) != null, 5000));
        // the server no longer knows this token: the next request answers 402
        AppData.accessToken = "unknown-token";
        // Event 111 makes the app refresh the user with the current token; with an unknown token
        // that request fails and both the in-memory user and the stored "userInfo" must be
        // cleared.
        AppHelper.post(new EventMessage(111, null));
        assertTrue(waitFor(() -> AppData.userInfo == null, 10000));
        assertNull(AppUtils.getPref(app(), "userInfo", new TypeToken<UserInfo>() {}));
    }

    @Test
    public void agreementLinkOpensWebView() {
        LoginSmsActivity sms = (LoginSmsActivity) start(new Intent(app(), LoginSmsActivity.class));
        TextView text = sms.binding.textViewAgreement;
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
        WebViewActivity web = (WebViewActivity) follow();
        // The web view screen must get AppData.userAgreementUrl in its "url" extra.
        assertEquals(AppData.userAgreementUrl, web.getIntent().getStringExtra("url"));
    }
}
