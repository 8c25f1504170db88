/*
 * From a SafeActivity dialog, opens the screen for changing the bound mobile number through
 * ActivityNavigator and then dismisses the dialog.
 */
package app.ui.listener;

import android.view.View;

import ui.util.ActivityNavigator;
import ui.DialogBuilder;

import com.taltario.comic.mvvm.view.activity.SafeActivity;
import com.taltario.comic.mvvm.view.activity.SafeChangeBindMobileActivity;

public class SafeOpenBindClick implements View.OnClickListener {

    public final DialogBuilder dialog;

    public SafeOpenBindClick(SafeActivity activity, DialogBuilder dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only the class is passed, so no extras reach the new screen.
        ActivityNavigator.startActivity(SafeChangeBindMobileActivity.class);
        dialog.dialog.dismiss();
    }
}
