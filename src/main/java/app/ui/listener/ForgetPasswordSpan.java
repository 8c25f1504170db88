/*
 * A clickable text span on the password login screen. When the screen's phone check has passed, it
 * opens the forgot-password screen with the typed phone number; otherwise it shows a toast
 * instead.
 */
package app.ui.listener;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import core.util.ToastUtil;
import ui.util.ActivityNavigator;


import com.taltario.comic.mvvm.view.activity.LoginForgetPasswordActivity;
import com.taltario.comic.mvvm.view.activity.LoginPasswordActivity;

public class ForgetPasswordSpan extends ClickableSpan {
    public final LoginPasswordActivity activity;

    public ForgetPasswordSpan(LoginPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (this.activity.phoneValid) {
            Bundle bundle = new Bundle();
            // The number is read from the edit field at click time and sent under the key
            // "mobile".
            bundle.putString("mobile", this.activity.binding.phoneEdit.getText().toString());
            ActivityNavigator.startActivity(LoginForgetPasswordActivity.class, bundle);
        } else {
            ToastUtil.showToast("哔~手机号不正确！");
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {

    }
}
