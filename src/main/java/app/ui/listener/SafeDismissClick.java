/*
 * Closes the given dialog on the SafeActivity screen when the attached view is clicked, and does
 * nothing else.
 */
package app.ui.listener;

import android.view.View;

import ui.DialogBuilder;

import com.taltario.comic.mvvm.view.activity.SafeActivity;

public class SafeDismissClick implements View.OnClickListener {

    public final DialogBuilder dialog;

    public SafeDismissClick(SafeActivity activity, DialogBuilder dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
    }
}
