/*
 * Closes the wallet activity's protocol dialog on click, reading the dialog from the activity at
 * click time rather than holding its own reference.
 */
package app.ui.listener;

import android.view.View;

import com.taltario.comic.mvvm.view.activity.WalletActivity;

public class WalletDismissClickListener implements View.OnClickListener {
    public final WalletActivity activity;

    public WalletDismissClickListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.protocolDialog.dialog.dismiss();
    }
}
