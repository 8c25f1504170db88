/*
 * Click listener that opens the SMS login screen through ActivityNavigator; the clicked view
 * itself is not used.
 */
package app.account;

import android.view.View;

import com.taltario.comic.mvvm.view.activity.LoginSmsActivity;

import ui.util.ActivityNavigator;

/**
 * Describe：打开短信登录
 *
 */
public final class OpenSmsLoginClick implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        ActivityNavigator.startActivity(LoginSmsActivity.class);
    }
}
