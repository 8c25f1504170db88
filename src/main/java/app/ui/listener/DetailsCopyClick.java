package app.ui.listener;

import android.view.View;

import app.base.util.AppUtils;

import com.taltario.comic.mvvm.view.activity.ComicDetailsActivity;

public class DetailsCopyClick implements View.OnClickListener {

    public final ComicDetailsActivity activity;

    public DetailsCopyClick(ComicDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.startLogin(activity);
        activity.loginDialog.dialog.dismiss();
    }
}
