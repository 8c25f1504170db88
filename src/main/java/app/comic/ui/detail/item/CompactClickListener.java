/*
 * Handles a tap on one row of CompactRecommendItem's list. It captures the row's binding,
 * BannerInfo and position at bind time and, on tap, forwards them to the adapter's listener. The
 * listener is read from the adapter at click time, so one set after the row was bound still
 * receives taps, and a null listener makes the tap do nothing.
 */
package app.comic.ui.detail.item;

import android.view.View;

import app.databinding.ComicCoverItemBinding;
import ui.base.BaseBindingAdapter;

import com.taltario.comic.mvvm.model.bean.BannerInfo;

public class CompactClickListener implements View.OnClickListener {
    public final CompactRecommendItem.CompactRecommendAdapter adapter;
    public final ComicCoverItemBinding binding;
    public final BannerInfo info;
    public final int position;
    public CompactClickListener(CompactRecommendItem.CompactRecommendAdapter adapter, ComicCoverItemBinding binding, BannerInfo info, int position){
        this.adapter = adapter;
        this.binding = binding;
        this.info = info;
        this.position = position;

    }
    @Override
    public void onClick(View v) {
        BaseBindingAdapter.OnItemClickListener<ComicCoverItemBinding,BannerInfo> listener = adapter.listener;
        if (listener != null) {
            listener.onItemClick(v, binding, info, position);
        }
    }
}
