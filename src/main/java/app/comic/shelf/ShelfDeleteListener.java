/*
 * Confirm-button handler of the delete dialog: it joins the ids of the checked shelf comics with
 * commas, asks the shelf presenter to unfollow them, and dismisses the dialog whether or not
 * anything was sent.
 */
package app.comic.shelf;

import android.view.View;

import com.taltario.comic.mvvm.model.bean.Comic;

import java.util.List;

import ui.DialogBuilder;

public class ShelfDeleteListener implements View.OnClickListener {
    public final ShelfFragment fragment;
    public final DialogBuilder dialog;

    public ShelfDeleteListener(ShelfFragment fragment, DialogBuilder dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        List<Comic> checked = fragment.comicAdapter.getCheckedComics();
        if (checked.size() > 0) {
            // Ids are joined without a trailing comma, so checked ids 12, 7 and 30 become
            // "12,7,30", and a single id is sent alone.
            StringBuilder builder = new StringBuilder(checked.get(0).getId());
            for (int i = 1; i < checked.size(); i++) {
                builder.append(",");
                builder.append(checked.get(i).getId());
            }

            // The result comes back through ShelfFragment.onComicsUnfollowed, which removes the checked
            // rows locally.
            fragment.comicPresenter.unfollowComics(builder.toString());
        }

        dialog.dialog.dismiss();
    }
}
