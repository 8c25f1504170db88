/*
 * Click listener that opens the QQ login entry screen through ActivityNavigator; the clicked view
 * itself is not used.
 */
package app.account;

import android.view.View;

import com.taltario.comic.mvvm.view.activity.QQEntryActivity;

import ui.util.ActivityNavigator;

/**
 * Describe：打开QQ登录入口
 *
 */
public final class OpenQqLoginClick implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        ActivityNavigator.startActivity(QQEntryActivity.class);
    }
}
