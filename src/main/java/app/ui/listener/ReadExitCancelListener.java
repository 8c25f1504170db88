/*
 * When the cancel callback fires, dismisses the reader's watch-ad dialog and then finishes the
 * reading activity, so the reader is left rather than kept open.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.taltario.comic.mvvm.view.activity.ComicReadActivity;

public class ReadExitCancelListener implements DialogInterface.OnCancelListener {

    public final ComicReadActivity activity;

    public ReadExitCancelListener(ComicReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.watchAdDialog.dialog.dismiss();
        activity.finish();
    }
}
