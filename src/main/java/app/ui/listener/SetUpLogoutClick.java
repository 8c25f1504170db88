/*
 * Confirms logout on the SetUpActivity screen: the click calls logoutPresenter.logout() and then
 * closes the confirmation dialog.
 */
package app.ui.listener;

import android.view.View;

import ui.DialogBuilder;

import com.taltario.comic.mvvm.view.activity.SetUpActivity;

public class SetUpLogoutClick implements View.OnClickListener {

    /**
     * Supplies the presenter that performs the logout.
     */
    public final SetUpActivity activity;
    public final DialogBuilder dialog;

    public SetUpLogoutClick(SetUpActivity activity, DialogBuilder dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.logoutPresenter.logout();
        dialog.dialog.dismiss();
    }
}
