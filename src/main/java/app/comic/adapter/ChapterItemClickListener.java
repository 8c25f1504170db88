/*
 * Captures a chapter row's binding, chapter and position when ChapterListAdapter binds it, and
 * passes them with the tapped view to that adapter's item listener.
 */
package app.comic.adapter;

import android.view.View;

import app.databinding.CardPanelBase;

import com.taltario.comic.mvvm.model.bean.ChapterList;

public class ChapterItemClickListener implements View.OnClickListener {
    public final ChapterListAdapter adapter;
    public final CardPanelBase binding;
    public final ChapterList chapter;
    public final int position;

    public ChapterItemClickListener(ChapterListAdapter adapter, CardPanelBase binding, ChapterList chapter, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.chapter = chapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener is looked up on each tap, and a null listener turns the tap into
        // a no-op.
        if (adapter.listener != null) {
            adapter.listener.onItemClick(v, binding, chapter, position);
        }
    }
}
