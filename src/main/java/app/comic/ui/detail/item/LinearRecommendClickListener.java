/*
 * Handles a tap on a LinearRecommendItem row. The row's binding, BannerInfo and position are
 * captured when the row is bound and handed to the adapter's listener on tap. The listener is
 * fetched from the adapter on each click, so a listener assigned later is honoured, and a null one
 * ignores the tap.
 */
package app.comic.ui.detail.item;

import android.view.View;

import app.databinding.LinearCardBinding;
import ui.base.BaseBindingAdapter;

import com.taltario.comic.mvvm.model.bean.BannerInfo;

public class LinearRecommendClickListener implements View.OnClickListener {
    public final LinearRecommendItem.LinearRecommendAdapter adapter;
    public final LinearCardBinding binding;
    public final BannerInfo info;
    public final int position;
    public LinearRecommendClickListener(LinearRecommendItem.LinearRecommendAdapter adapter, LinearCardBinding binding, BannerInfo info, int position){
        this.adapter = adapter;
        this.binding = binding;
        this.info = info;
        this.position = position;

    }
    @Override
    public void onClick(View v) {
        BaseBindingAdapter.OnItemClickListener<LinearCardBinding,BannerInfo> listener = adapter.listener;
        if (listener != null) {
            listener.onItemClick(v, binding, info, position);
        }
    }
}
