/*
 * Performs the confirmed delete of the checked history entries from the confirmation dialog. It
 * then refreshes the owning HistoryFragment's empty view, header and delete controls before
 * closing the dialog.
 */
package app.comic.shelf;

import android.view.View;

import app.keyboard.RefreshListener;
import core.util.ToastUtil;
import ui.DialogBuilder;

public class HistoryDeleteListener implements View.OnClickListener {

    public final HistoryFragment owner;
    public final DialogBuilder dialog;

    public HistoryDeleteListener(HistoryFragment owner, DialogBuilder dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.historyAdapter.deleteCheckedHistories();
        owner.updateEmptyView();
        owner.updateSelectAllState();
        owner.updateDeleteState();
        ToastUtil.showToast(owner.activity, "滴，删除成功！");
        // Once the last entry is gone there is nothing left to select, so the fragment leaves
        // selection mode.
        if (owner.historyAdapter.getItemCount() == 0) {
            owner.setEditMode(false);
        }
        RefreshListener refreshListener = owner.refreshListener;
        // onPullReset lets the tab container re-check whether its edit button should still show.
        if (refreshListener != null) {
            refreshListener.onPullReset();
        }
        dialog.dialog.dismiss();
    }
}
