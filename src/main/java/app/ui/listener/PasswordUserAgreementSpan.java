/*
 * A stateless clickable span on the password login screen. It opens WebViewActivity with the title
 * 用户协议 (user agreement) and the URL from AppData.userAgreementUrl.
 */
package app.ui.listener;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.comic.main.data.AppData;
import ui.util.ActivityNavigator;

import com.taltario.comic.mvvm.view.activity.LoginPasswordActivity;
import com.taltario.comic.mvvm.view.activity.WebViewActivity;

public class PasswordUserAgreementSpan extends ClickableSpan {

    public PasswordUserAgreementSpan(LoginPasswordActivity activity) {

    }

    @Override
    public void onClick(@NonNull View widget) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "用户协议");
        // The static URL is read at click time, so a value set after the span was built is still
        // used.
        bundle.putString("url", AppData.userAgreementUrl);
        ActivityNavigator.startActivity(WebViewActivity.class, bundle);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {

    }
}
