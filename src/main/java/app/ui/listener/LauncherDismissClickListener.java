/*
 * On click, closes the given dialog and then asks the launcher activity to show its privacy
 * dialog, so dismissing this dialog leads straight back to it.
 */
package app.ui.listener;

import android.view.View;

import ui.DialogBuilder;

import com.taltario.comic.mvvm.view.activity.LauncherActivity;

public class LauncherDismissClickListener implements View.OnClickListener {
    public final LauncherActivity activity;
    public final DialogBuilder dialog;

    public LauncherDismissClickListener(LauncherActivity activity, DialogBuilder dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        //取消显示对话框
        this.dialog.dialog.dismiss();
        this.activity.showPrivacyDialog();
    }
}
