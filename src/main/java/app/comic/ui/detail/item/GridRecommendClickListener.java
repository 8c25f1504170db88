/*
 * Forwards a tap on a cover in the grid recommendation to its GridRecommendAdapter's item
 * listener, with the cover binding, BannerInfo and position. The listener is read at tap time, and
 * when it is null the tap does nothing.
 */
package app.comic.ui.detail.item;

import android.view.View;

import app.databinding.RatioCoverBinding;

import com.taltario.comic.mvvm.model.bean.BannerInfo;

public class GridRecommendClickListener implements View.OnClickListener {

    public final GridRecommendItem.GridRecommendAdapter adapter;
    public final RatioCoverBinding binding;
    public final BannerInfo info;
    public final int position;

    public GridRecommendClickListener(GridRecommendItem.GridRecommendAdapter adapter, RatioCoverBinding binding, BannerInfo info, int position) {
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
