/*
 * Forwards a click on a comic card to ComicCardAdapter's listener, passing the binding, comic and
 * position captured at bind time; nothing happens while no listener is set.
 */
package app.comic.adapter;

import android.view.View;

import app.databinding.RatioItemBinding;

import com.taltario.comic.mvvm.model.bean.Comic;

public class ComicCardClickListener implements View.OnClickListener{
    public final ComicCardAdapter adapter;
    public final RatioItemBinding binding;
    public final Comic comic;
    public final int position;

    public ComicCardClickListener(ComicCardAdapter adapter, RatioItemBinding binding, Comic comic, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.comic = comic;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one that is assigned after binding still receives
        // the click.
        if(adapter.listener != null) {
            adapter.listener.onItemClick(v, binding, comic, position);
        }
    }
}
