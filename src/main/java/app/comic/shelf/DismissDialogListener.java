/*
 * Closes the dialog held by a DialogBuilder when its view is clicked; the fragment passed to the
 * constructor is not stored.
 */
package app.comic.shelf;

import android.view.View;

import ui.DialogBuilder;

public class DismissDialogListener implements View.OnClickListener {

    public final DialogBuilder dialog;

    public DismissDialogListener(HistoryFragment owner, DialogBuilder dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
    }
}
