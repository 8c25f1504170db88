/*
 * Captures a search result row's binding, comic and position, and hands them with the tapped view
 * to the ComicAdapter's item listener.
 */
package app.comic.adapter;

import android.view.View;

import app.databinding.RatioTagItemBinding;

import com.taltario.comic.mvvm.model.bean.Comic;

public class ComicClickListener implements View.OnClickListener {

    public final ComicAdapter adapter;
    public final RatioTagItemBinding binding;
    public final Comic comic;
    public final int position;

    public ComicClickListener(ComicAdapter adapter, RatioTagItemBinding binding, Comic comic, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.comic = comic;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at tap time; a null one turns the tap into a no-op.
        if (adapter.listener != null) {
            adapter.listener.onItemClick(v, binding, comic, position);
        }
    }
}
