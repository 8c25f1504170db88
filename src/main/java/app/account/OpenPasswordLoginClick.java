/*
 * Click listener that opens the password login screen through ActivityNavigator; the clicked view
 * itself is not used.
 */
package app.account;

import android.view.View;

import com.taltario.comic.mvvm.view.activity.LoginPasswordActivity;

import ui.util.ActivityNavigator;

/**
 * Describe：打开密码登录
 *
 */
public final class OpenPasswordLoginClick implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        ActivityNavigator.startActivity(LoginPasswordActivity.class);
    }
}
