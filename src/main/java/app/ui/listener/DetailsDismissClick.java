/*
 * Closes the given dialog on the comic details screen when the attached view is clicked.
 */
package app.ui.listener;

import android.view.View;

import ui.DialogBuilder;

import com.taltario.comic.mvvm.view.activity.ComicDetailsActivity;

public class DetailsDismissClick implements View.OnClickListener {

    /**
     * Builder whose dialog is dismissed on click.
     */
    public final DialogBuilder dialog;

    public DetailsDismissClick(ComicDetailsActivity activity, DialogBuilder dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
    }
}
