/*
 * Confirms clearing on the search screen: the click removes every tag from tagView, hides
 * bottomLayout and closes the dialog.
 */
package app.ui.listener;

import android.view.View;

import ui.DialogBuilder;

import com.taltario.comic.mvvm.view.activity.SearchActivity;

public class SearchClearClick implements View.OnClickListener {

    public final SearchActivity activity;
    public final DialogBuilder dialog;

    public SearchClearClick(SearchActivity activity, DialogBuilder dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.binding.tagView.clearTags();
        activity.binding.bottomLayout.setVisibility(View.GONE);
        dialog.dialog.dismiss();
    }
}
