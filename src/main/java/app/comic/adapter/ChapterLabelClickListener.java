/*
 * Captures a ChapterItemBinding row, its chapter and its position for a ChapterAdapter, and
 * forwards each tap with those values to that adapter's item listener.
 */
package app.comic.adapter;

import android.view.View;

import app.databinding.ChapterItemBinding;

import com.taltario.comic.mvvm.model.bean.ChapterList;

public class ChapterLabelClickListener implements View.OnClickListener {
    public final ChapterAdapter adapter;
    public final ChapterItemBinding binding;
    public final ChapterList chapter;
    public final int position;

    public ChapterLabelClickListener(ChapterAdapter adapter, ChapterItemBinding binding, ChapterList chapter, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.chapter = chapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The check happens per tap, so clicks before a listener is assigned are simply dropped.
        if (adapter.listener != null) {
            adapter.listener.onItemClick(v, binding, chapter, position);
        }
    }
}
