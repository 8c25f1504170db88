package app.account;

import app.core.listener.LoginRequiredListener;
import com.taltario.comic.mvvm.view.activity.LoginSmsActivity;
import ui.util.ActivityNavigator;

/**
 * 跳验证码输入
 */
public final class LoginRedirectListener implements LoginRequiredListener {

    @Override
    public void onLoginRequired(int c, String m) {
        if (c != 1000 &&
                c != 1031) {
            ActivityNavigator.startActivity(LoginSmsActivity.class);
        }
    }
}
