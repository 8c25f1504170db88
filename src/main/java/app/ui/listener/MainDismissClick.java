/*
 * Closes the given dialog on the main screen when the attached view is clicked, and does nothing
 * else.
 */
package app.ui.listener;

import android.view.View;

import ui.DialogBuilder;

import com.taltario.comic.mvvm.view.activity.MainActivity;

public class MainDismissClick implements View.OnClickListener {

    public final DialogBuilder dialog;

    public MainDismissClick(MainActivity activity, DialogBuilder dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
    }
}
