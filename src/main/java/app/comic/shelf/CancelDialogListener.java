/*
 * Click handler for a dialog's cancel button; it only dismisses the wrapped dialog and leaves the
 * shelf selection untouched.
 */
package app.comic.shelf;

import android.view.View;

import ui.DialogBuilder;

public class CancelDialogListener implements View.OnClickListener {
    public final DialogBuilder dialog;

    public CancelDialogListener(ShelfFragment fragment, DialogBuilder dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dialog.dismiss();
    }
}
