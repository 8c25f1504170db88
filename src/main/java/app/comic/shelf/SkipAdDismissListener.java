/*
 * Closes the dialog and records a sign-in with "0" without showing any ad, the same value the
 * reward listener sends when a video is skipped.
 */
package app.comic.shelf;

import android.view.View;

import ui.DialogBuilder;

public class SkipAdDismissListener implements View.OnClickListener {

    public final WelfareFragment owner;
    public final DialogBuilder dialog;

    public SkipAdDismissListener(WelfareFragment owner, DialogBuilder dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
        owner.rewardModel.signIn("0");
    }
}
