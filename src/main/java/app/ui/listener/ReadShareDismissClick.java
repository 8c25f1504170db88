package app.ui.listener;

import android.view.View;

import app.base.util.AppUtils;
import com.taltario.comic.mvvm.view.activity.ComicReadActivity;

public class ReadShareDismissClick implements View.OnClickListener {

    public final ComicReadActivity activity;

    public ReadShareDismissClick(ComicReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.startLogin(activity);
        activity.loginDialog.dialog.dismiss();
    }
}
