/*
 * Closes the reader's watch-ad dialog when the attached view is clicked, without loading or
 * unlocking anything.
 */
package app.ui.listener;

import android.view.View;

import com.taltario.comic.mvvm.view.activity.ComicReadActivity;

public class ReadDismissClick implements View.OnClickListener {

    public final ComicReadActivity activity;

    public ReadDismissClick(ComicReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.watchAdDialog.dialog.dismiss();
    }
}
