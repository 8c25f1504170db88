/*
 * Forwards a click on a comic list row to ComicListAdapter's listener, passing the binding, comic
 * and position captured at bind time; nothing happens while no listener is set.
 */
package app.comic.adapter;

import android.view.View;

import app.databinding.CardTagBinding;

import com.taltario.comic.mvvm.model.bean.Comic;

public class ComicListClickListener implements View.OnClickListener{
    public final ComicListAdapter adapter;
    public final CardTagBinding binding;
    public final Comic comic;
    public final int position;

    public ComicListClickListener(ComicListAdapter adapter, CardTagBinding binding, Comic comic, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.comic = comic;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is looked up on each click, so it may be set or replaced after binding.
        if(adapter.listener != null) {
            adapter.listener.onItemClick(v, binding, comic, position);
        }
    }
}
