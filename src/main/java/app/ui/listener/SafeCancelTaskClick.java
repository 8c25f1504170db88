/*
 * Confirms the action on the SafeCancelActivity screen: the click calls cancelPresenter.cancel()
 * and then dismisses the dialog it came from.
 */
package app.ui.listener;

import android.view.View;

import ui.DialogBuilder;

import com.taltario.comic.mvvm.view.activity.SafeCancelActivity;

public class SafeCancelTaskClick implements View.OnClickListener {

    public final SafeCancelActivity activity;
    public final DialogBuilder dialog;

    public SafeCancelTaskClick(SafeCancelActivity activity, DialogBuilder dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.cancelPresenter.cancel();
        dialog.dialog.dismiss();
    }
}
