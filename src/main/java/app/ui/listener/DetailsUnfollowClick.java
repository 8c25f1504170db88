/*
 * Confirms an unfollow on the comic details screen: the click asks the favourite presenter to
 * unfollow the activity's current comic, then closes the confirmation dialog.
 */
package app.ui.listener;

import android.view.View;

import ui.DialogBuilder;

import com.taltario.comic.mvvm.view.activity.ComicDetailsActivity;

public class DetailsUnfollowClick implements View.OnClickListener {

    public final ComicDetailsActivity activity;
    public final DialogBuilder dialog;

    public DetailsUnfollowClick(ComicDetailsActivity activity, DialogBuilder dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.favoritePresenter.unfollow(activity.comicId);
        dialog.dialog.dismiss();
    }
}
