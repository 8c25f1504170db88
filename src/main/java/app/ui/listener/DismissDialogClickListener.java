/*
 * Closes a dialog on click: the DialogBuilder passed in is kept, and each click dismisses its
 * inner dialog without touching any other state.
 */
package app.ui.listener;

import android.view.View;

import ui.DialogBuilder;

import com.taltario.comic.mvvm.view.activity.SetUpEditActivity;

public class DismissDialogClickListener implements View.OnClickListener {
    public final DialogBuilder dialog;

    public DismissDialogClickListener(SetUpEditActivity activity, DialogBuilder dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
    }
}
