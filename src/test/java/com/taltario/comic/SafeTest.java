/*
 * Runs the account security screen against the test backend for users who signed in through QQ,
 * WeChat or SMS, and checks binding a phone, setting and changing the password, unbinding and
 * rebinding third-party logins, changing the phone and deleting the account. The helpers log in
 * through the real login screens. Third-party answers come back as activities that the tests start
 * or follow, and SMS codes are read back from the backend. safe() waits until the account data has
 * filled the screen before any row is clicked. Destructive actions always pass a confirmation
 * dialog, which confirm() presses.
 */
package com.taltario.comic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.base.util.AppUtils;
import app.comic.main.data.AppData;
import backend.Backend;
import com.taltario.comic.mvvm.view.activity.LoginSmsActivity;
import com.taltario.comic.mvvm.view.activity.LoginSmsVerifyActivity;
import com.taltario.comic.mvvm.view.activity.SafeActivity;
import com.taltario.comic.mvvm.view.activity.SafeBindMobileActivity;
import com.taltario.comic.mvvm.view.activity.SafeCancelActivity;
import com.taltario.comic.mvvm.view.activity.SafeChangeBindMobileActivity;
import com.taltario.comic.mvvm.view.activity.SafeChangePasswordActivity;
import com.taltario.comic.mvvm.view.activity.SafeSetPasswordActivity;

public class SafeTest extends AppTest {

    /** A user who logged in with QQ only (no phone, no password). */
    private void qqUser() {
        // Logs in through the QQ button. followForResult returns the result of the activity the
        // login screen started back to it, and the method then waits until AppData holds the user.
        launchToMain();
        AppUtils.startLogin(app());
        LoginSmsActivity sms = (LoginSmsActivity) follow();
        sms.binding.layoutLoginQq.performClick();
        followForResult(follow());
        assertTrue(waitFor(() -> AppData.userInfo != null, 10000));
    }

    /** A user who logged in by SMS (phone bound, no password). */
    private void smsUser(String mobile) {
        AppUtils.startLogin(app());
        LoginSmsActivity sms = (LoginSmsActivity) follow();
        sms.binding.editTextPhone.setText(mobile);
        sms.binding.buttonSendCode.performClick();
        LoginSmsVerifyActivity verify = (LoginSmsVerifyActivity) follow();
        // smsCode reads the code the backend sent to that number; null is passed when no earlier
        // code has to be told apart.
        verify.binding.editTextCode.setText(smsCode(mobile, null));
        verify.binding.buttonNext.performClick();
        assertTrue(waitFor(() -> AppData.userInfo != null, 10000));
    }

    private SafeActivity safe() {
        SafeActivity safe = (SafeActivity) start(new Intent(app(), SafeActivity.class));
        // The container becomes visible only once the account info has loaded; clicking rows
        // earlier would act on empty data.
        assertTrue(waitFor(() -> safe.binding.linearContainer.getVisibility() == View.VISIBLE, 10000));
        return safe;
    }

    private void confirm(int buttonId) {
        assertNotNull(showingDialog());
        // The button is looked up in the dialog's decor view, and idle() runs the queued work its
        // click posts.
        showingDialog().getWindow().getDecorView().findViewById(buttonId).performClick();
        idle();
    }

    @Test
    public void qqUserBindsPhoneAndSetsPassword() {
        qqUser();
        SafeActivity safe = safe();
        // For a QQ-only user the QQ row offers to unbind, the phone row reads as unbound, and the
        // delete section stays hidden until a phone is bound.
        assertEquals("解除绑定", safe.binding.textValue.getText().toString());
        assertEquals("未绑定", safe.binding.textSubtitle.getText().toString());
        assertEquals("deleting needs a bound phone", View.GONE, safe.binding.constraintBottom.getVisibility());

        click(safe.binding.getRoot(), R.id.safe_mobile_layout);
        SafeBindMobileActivity bind = (SafeBindMobileActivity) follow();
        // The field names don't match their roles: nameInput takes the phone, subtitle_text sends
        // the code, phoneInput takes the code and submit_text submits.
        bind.binding.nameInput.setText("13800000041");
        click(bind.binding.getRoot(), R.id.subtitle_text);
        bind.binding.phoneInput.setText(smsCode("13800000041", null));
        click(bind.binding.getRoot(), R.id.submit_text);
        assertTrue(waitFor(bind::isFinishing, 10000));
        assertTrue(waitFor(() -> "13800000041".equals(safe.binding.textSubtitle.getText().toString()), 10000));
        assertEquals(View.VISIBLE, safe.binding.constraintBottom.getVisibility());

        click(safe.binding.getRoot(), R.id.safe_password_layout);
        SafeSetPasswordActivity set = (SafeSetPasswordActivity) follow();
        set.binding.inputField.setText("12345");
        // Five characters keep the submit label disabled; six or more enable it.
        assertFalse("under 6 characters refused", set.binding.labelText.isEnabled());
        set.binding.inputField.setText("secret1");
        click(set.binding.getRoot(), R.id.submit_text);
        assertTrue(waitFor(set::isFinishing, 10000));
        assertTrue(waitFor(() -> "修改密码".equals(safe.binding.textTitle.getText().toString()), 10000));
    }

    @Test
    public void unbindQqAfterConfirmationAndBindAgain() {
        qqUser();
        SafeActivity safe = safe();
        click(safe.binding.getRoot(), R.id.safe_qq_layout);
        confirm(R.id.buttonTwo);
        assertTrue(waitFor(() -> "未绑定".equals(safe.binding.textValue.getText().toString()), 10000));

        click(safe.binding.getRoot(), R.id.safe_qq_layout);
        // Rebinding needs no confirmation; the QQ answer passes through the started activity and
        // binds again.
        followForResult(follow()); // QQEntryActivity hands the QQ answer on (event 105): bind_third_login
        assertTrue(waitFor(() -> "解除绑定".equals(safe.binding.textValue.getText().toString()), 10000));
    }

    @Test
    public void unbindAndBindWechatThroughStandIn() {
        launchToMain();
        AppUtils.startLogin(app());
        LoginSmsActivity sms = (LoginSmsActivity) follow();
        sms.binding.layoutLoginWechat.performClick();
        // login_config, then the WeChat stand-in starts the app's WXEntryActivity (event 106, login_sso)
        start(nextStartedWithin(10000));
        assertTrue(waitFor(() -> AppData.userInfo != null, 10000));

        SafeActivity safe = safe();
        assertEquals("解除绑定", safe.binding.textAction.getText().toString());
        click(safe.binding.getRoot(), R.id.safe_wechat_layout);
        assertTrue(waitFor(() -> showingDialog() != null && showingDialog().findViewById(R.id.buttonTwo) != null, 10000));
        confirm(R.id.buttonTwo);
        assertTrue(waitFor(() -> "未绑定".equals(safe.binding.textAction.getText().toString()), 10000));

        click(safe.binding.getRoot(), R.id.safe_wechat_layout);
        start(nextStartedWithin(10000));
        assertTrue(waitFor(() -> "解除绑定".equals(safe.binding.textAction.getText().toString()), 10000));
    }

    @Test
    public void changePasswordChecksInputs() {
        smsUser("13800000044");
        SafeActivity safe = safe();
        click(safe.binding.getRoot(), R.id.safe_password_layout);
        SafeSetPasswordActivity set = (SafeSetPasswordActivity) follow();
        set.binding.inputField.setText("secret1");
        click(set.binding.getRoot(), R.id.submit_text);
        // Once a password exists the title switches to change password, and the same row then
        // opens the change screen.
        assertTrue(waitFor(() -> "修改密码".equals(safe.binding.textTitle.getText().toString()), 10000));

        click(safe.binding.getRoot(), R.id.safe_password_layout);
        SafeChangePasswordActivity change = (SafeChangePasswordActivity) follow();
        assertEquals("13800000044", change.mobile);
        // The code sent at login is captured before a new one is requested, and it is passed to
        // smsCode with the new request.
        String first = Backend.server().lastSmsCode("13800000044");
        click(change.binding.getRoot(), R.id.subtitle_text);
        String code = smsCode("13800000044", first);
        change.binding.filterInput.setText(code);
        change.binding.searchInput.setText("12345");
        assertFalse("under 6 characters refused", change.binding.hintText.isEnabled());
        change.binding.searchInput.setText("secret2");
        click(change.binding.getRoot(), R.id.submit_text);
        assertTrue(waitFor(change::isFinishing, 10000));
        // Logging in with the new password shows that the server stored it.
        loginAs("13800000044", "secret2");
    }

    @Test
    public void changePhoneAfterConfirmation() {
        smsUser("13800000046");
        SafeActivity safe = safe();
        click(safe.binding.getRoot(), R.id.safe_mobile_layout);
        confirm(R.id.buttonTwo);
        SafeChangeBindMobileActivity change = (SafeChangeBindMobileActivity) follow();
        change.binding.firstInput.setText("13800000047");
        click(change.binding.getRoot(), R.id.form);
        String code = smsCode("13800000047", null);
        change.binding.secondInput.setText("secret3");
        // Picks a code that cannot be the real one: if the real code is 000000 it sends 111111,
        // otherwise 000000. The server's error text must then come through as the toast and keep
        // the screen open.
        change.binding.thirdInput.setText(code.equals("000000") ? "111111" : "000000");
        click(change.binding.getRoot(), R.id.address_text);
        assertTrue("a wrong code is refused with the server's message",
                waitFor(() -> "Wrong or expired verification code".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(change.isFinishing());
        change.binding.thirdInput.setText(code);
        click(change.binding.getRoot(), R.id.address_text);
        assertTrue(waitFor(change::isFinishing, 10000));
        assertTrue(waitFor(() -> "13800000047".equals(safe.binding.textSubtitle.getText().toString()), 10000));
    }

    @Test
    public void deleteAccountAfterConfirmation() {
        smsUser("13800000045");
        SafeActivity safe = safe();
        click(safe.binding.getRoot(), R.id.safe_cancel_layout);
        SafeCancelActivity cancel = (SafeCancelActivity) follow();
        click(cancel.binding.getRoot(), R.id.center_text);
        TextView confirmButton = showingDialog().getWindow().getDecorView().findViewById(R.id.buttonOne);
        // The confirmation dialog's first button is the one that deletes; the test checks its
        // label before pressing it.
        assertEquals("the button that deletes reads as the confirmation", "确定", confirmButton.getText().toString());
        confirm(R.id.buttonOne);
        assertTrue(waitFor(cancel::isFinishing, 10000));
        // Deletion is only a request. The screen finishes and a toast says it will be handled
        // within seven working days.
        assertEquals("提交成功，我们会在7个工作日内处理。", ShadowToast.getTextOfLatestToast());
    }
}
