/*
 * On click, writes sex code 2 into the edit screen's user info, refreshes the sex label from the
 * stored value, and closes the choice dialog.
 */
package app.ui.listener;

import android.view.View;

import ui.DialogBuilder;

import com.taltario.comic.mvvm.view.activity.SetUpEditActivity;

public class FemaleSexClickListener implements View.OnClickListener {
    public final SetUpEditActivity activity;
    public final DialogBuilder dialog;

    public FemaleSexClickListener(SetUpEditActivity activity, DialogBuilder dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.userInfo != null) {
            // The save button is shown only when the stored code actually changes, so picking the
            // current value again leaves it hidden.
            if (this.activity.userInfo.getSex() != 2) {
                SetUpEditActivity.showSaveButton(this.activity);
            }
            this.activity.userInfo.setSex(2);
            this.activity.binding.sexLabel.setText(this.activity.getSexLabel(this.activity.userInfo.getSex()));
        }
        // Runs even when no user info is loaded, so the dialog never stays open after a tap.
        this.dialog.dialog.dismiss();
    }
}
