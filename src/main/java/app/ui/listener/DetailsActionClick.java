package app.ui.listener;

import android.view.View;

import ui.DialogBuilder;

import com.taltario.comic.mvvm.view.activity.ComicDetailsActivity;

public class DetailsActionClick implements View.OnClickListener {

    public final ComicDetailsActivity activity;
    public final DialogBuilder dialog;

    public DetailsActionClick(ComicDetailsActivity activity, DialogBuilder dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.favoritePresenter.onLinkOpened(activity.comicId);
        dialog.dialog.dismiss();
    }
}
