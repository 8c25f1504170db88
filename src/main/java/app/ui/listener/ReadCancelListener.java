/*
 * Closes the reader's login dialog when the cancel callback fires, reaching it through the
 * activity's loginDialog builder.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.taltario.comic.mvvm.view.activity.ComicReadActivity;

public class ReadCancelListener implements DialogInterface.OnCancelListener {

    public final ComicReadActivity activity;

    public ReadCancelListener(ComicReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.loginDialog.dialog.dismiss();
    }
}
