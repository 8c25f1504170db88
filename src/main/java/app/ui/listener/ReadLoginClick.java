/*
 * Starts the login flow from the reader, then dismisses the reader's login dialog in the same
 * click.
 */
package app.ui.listener;

import android.view.View;

import app.base.util.AppUtils;
import com.taltario.comic.mvvm.view.activity.ComicReadActivity;

public class ReadLoginClick implements View.OnClickListener {

    public final ComicReadActivity activity;

    public ReadLoginClick(ComicReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.startLogin(activity);
        activity.loginDialog.dialog.dismiss();
    }
}
