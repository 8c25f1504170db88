/*
 * A stateless clickable span on the SMS login screen. It opens WebViewActivity with the title 隐私政策
 * (privacy policy) and the URL from AppData.privacyPolicyUrl.
 */
package app.ui.listener;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.comic.main.data.AppData;
import ui.util.ActivityNavigator;

import com.taltario.comic.mvvm.view.activity.LoginSmsActivity;
import com.taltario.comic.mvvm.view.activity.WebViewActivity;

public class SmsPrivacyPolicySpan extends ClickableSpan {
    public SmsPrivacyPolicySpan(LoginSmsActivity activity) {
    }

    @Override
    public void onClick(@NonNull View widget) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "隐私政策");
        // The static URL is read at click time, so a value set after the span was built is still
        // used.
        bundle.putString("url", AppData.privacyPolicyUrl);
        ActivityNavigator.startActivity(WebViewActivity.class, bundle);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {

    }
}
