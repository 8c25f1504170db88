/*
 * Forwards a banner card tap to its BannerAdapter's item listener, passing the card's binding,
 * BannerInfo and position. The listener is read when the tap happens, so one set after binding
 * still receives the tap, and a null listener ignores it.
 */
package app.comic.ui.detail.item;

import android.view.View;

import app.databinding.BannerItemBinding;

import com.taltario.comic.mvvm.model.bean.BannerInfo;

/**
 * itemClick监听器
 */
public class BannerItemClickListener implements View.OnClickListener {

    public final RecommendBannerItem.BannerAdapter adapter;
    public final BannerItemBinding binding;
    public final BannerInfo info;
    public final int position;

    public BannerItemClickListener(RecommendBannerItem.BannerAdapter adapter, BannerItemBinding binding, BannerInfo info, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(view, binding, info, position);
        }
    }
}
