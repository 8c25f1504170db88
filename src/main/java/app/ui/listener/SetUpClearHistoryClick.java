/*
 * Confirms clearing on the SetUpActivity screen: deletes every stored comic history row, removes
 * the "search_history" preference, posts event 113 with no payload, refreshes the cache size shown
 * and closes the dialog.
 */
package app.ui.listener;

import android.view.View;

import app.base.lib.event.EventMessage;
import app.base.util.AppUtils;
import app.util.core.helper.AppHelper;
import ui.DialogBuilder;

import com.taltario.comic.mvvm.view.activity.SetUpActivity;

public class SetUpClearHistoryClick implements View.OnClickListener {

    public final SetUpActivity activity;
    public final DialogBuilder dialog;

    public SetUpClearHistoryClick(SetUpActivity activity, DialogBuilder dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppUtils.daoSession.getDtoComicHistoryDao().deleteAll();
        AppUtils.removePref(activity, "search_history");
        AppHelper.post(new EventMessage(113, null));
        // Runs after the deletions, so any size it reads reflects them.
        activity.updateCacheSize();
        dialog.dialog.dismiss();
    }
}
