package app.comic.adapter;

import android.view.View;

import app.databinding.CardImageTagBinding;

import com.taltario.comic.mvvm.model.bean.BannerInfo;

public class BannerClickListener3 implements View.OnClickListener{
    public final BannerAdapter3 adapter;
    public final CardImageTagBinding binding;
    public final BannerInfo info;
    public final int position;

    public BannerClickListener3(BannerAdapter3 adapter, CardImageTagBinding binding, BannerInfo info, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if(adapter.listener != null) {
            adapter.listener.onItemClick(v, binding, info, position);
        }
    }
}
