/*
 * Handles a tap on a history row: outside selection mode it opens the reader with the entry's
 * comic and chapter ids, inside it flips that row's checked flag and rebinds the row. In both
 * modes the adapter's item listener, when set, is told afterwards.
 */
package app.comic.adapter;

import android.os.Bundle;
import android.view.View;

import app.databinding.ComicCardBinding;
import ui.util.ActivityNavigator;

import com.taltario.comic.mvvm.model.bean.dto.DtoComicHistory;
import com.taltario.comic.mvvm.view.activity.ComicReadActivity;

    public class HistoryClickListener implements View.OnClickListener {
        public final HistoryAdapter adapter;
        public final DtoComicHistory history;
        /**
         * Row index captured at bind time; it indexes the adapter's checkedStates.
         */
        public final int position;
        public final ComicCardBinding binding;

        public HistoryClickListener(HistoryAdapter adapter, DtoComicHistory history, int position, ComicCardBinding binding) {
            this.adapter = adapter;
            this.history = history;
            this.position = position;
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {
            if(!adapter.selectionMode) {
                Bundle bundle = new Bundle();
                bundle.putString("comicId", history.getId());
                bundle.putString("chapterId", history.getChapterId());
                ActivityNavigator.startActivity(ComicReadActivity.class, bundle);
            }else{
                adapter.checkedStates.set(position, !adapter.checkedStates.get(position));
                adapter.notifyItemChanged(position);
            }
            // Runs in both modes, after the flag has already been flipped in selection mode.
            if (adapter.listener != null) {
                adapter.listener.onItemClick(v, binding, history, position);
            }
        }
    }
