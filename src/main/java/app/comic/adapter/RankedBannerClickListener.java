/*
 * Forwards a click on a ranked banner card to RankedBannerAdapter's listener, passing the binding,
 * banner info and position captured at bind time; nothing happens while no listener is set.
 */
package app.comic.adapter;

import android.view.View;

import app.databinding.CardImageTagBinding;

import com.taltario.comic.mvvm.model.bean.BannerInfo;

public class RankedBannerClickListener implements View.OnClickListener{
    public final RankedBannerAdapter adapter;
    public final CardImageTagBinding binding;
    public final BannerInfo info;
    public final int position;

    public RankedBannerClickListener(RankedBannerAdapter adapter, CardImageTagBinding binding, BannerInfo info, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read when the click happens rather than when the row is bound.
        if(adapter.listener != null) {
            adapter.listener.onItemClick(v, binding, info, position);
        }
    }
}
