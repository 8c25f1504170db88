/*
 * Sends the user to SMS code login whenever a login-required callback arrives with any code other
 * than 1000 or 1031.
 */
package app.account;

import app.core.listener.LoginRequiredListener;
import com.taltario.comic.mvvm.view.activity.LoginSmsActivity;
import ui.util.ActivityNavigator;

/**
 * 跳验证码输入
 */
public final class LoginRedirectListener implements LoginRequiredListener {

    @Override
    public void onLoginRequired(int code, String msg) {
        if (code != 1000 &&
                code != 1031) {
            ActivityNavigator.startActivity(LoginSmsActivity.class);
        }
    }
}
