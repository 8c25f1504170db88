package app.comic.adapter;

import android.view.View;

import app.databinding.CardTagBinding;

import com.taltario.comic.mvvm.model.bean.Comic;

public class ComicClickListener3 implements View.OnClickListener{
    public final ComicAdapter3 adapter;
    public final CardTagBinding binding;
    public final Comic comic;
    public final int position;

    public ComicClickListener3(ComicAdapter3 adapter, CardTagBinding binding, Comic comic, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.comic = comic;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if(adapter.listener != null) {
            adapter.listener.onItemClick(v, binding, comic, position);
        }
    }
}
