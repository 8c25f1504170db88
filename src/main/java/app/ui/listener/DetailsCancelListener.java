/*
 * Closes the comic details screen's login dialog when the cancel callback fires.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.taltario.comic.mvvm.view.activity.ComicDetailsActivity;

public class DetailsCancelListener implements DialogInterface.OnCancelListener {

    public final ComicDetailsActivity activity;

    public DetailsCancelListener(ComicDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Reaches the dialog through the activity's loginDialog builder.
        activity.loginDialog.dialog.dismiss();
    }
}
