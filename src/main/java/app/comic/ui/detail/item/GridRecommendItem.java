/*
 * Renders a recommendation section as a titled header above a two-column grid of ratio covers.
 * bind() sets the header icon and title and makes the header open RecommendListActivity with the
 * section's title and id. It then builds a new GridRecommendAdapter with the section's BannerInfo
 * list and sets a listener that opens a tapped entry as a banner.
 */
package app.comic.ui.detail.item;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.R;
import app.databinding.RatioCoverBinding;
import app.databinding.RecommendHeaderBinding;
import core.util.ToastUtil;
import ui.util.ActivityNavigator;
import ui.base.BaseBindingAdapter;
import ui.base.MultiTypeItem;

import com.taltario.comic.mvvm.model.bean.BannerInfo;
import com.taltario.comic.mvvm.model.bean.Recommend;
import com.taltario.comic.mvvm.view.activity.RecommendListActivity;

/**
 * 网格卡片
 */
public class GridRecommendItem extends MultiTypeItem<Recommend, RecommendHeaderBinding> {

    /**
     * Rebuilt on each bind(), so the listener set at the end of bind() belongs to the adapter that
     * is attached now.
     */
    public GridRecommendAdapter adapter;

    public GridRecommendItem(Recommend data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.recommend_header;
    }

    @Override
    public void bind() {
        // An empty icon string hides the icon; any other value is loaded with Glide.
        if (!data.getIcon().equals("")) {
            Glide.with(context).load(data.getIcon()).into(binding.icon);
            binding.icon.setVisibility(View.VISIBLE);
        } else {
            binding.icon.setVisibility(View.GONE);
        }
        binding.title.setText(data.getTitle());
        binding.header.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", data.getTitle());
                bundle.putString("id", data.getId());
                ActivityNavigator.startActivity(RecommendListActivity.class, bundle);
            }
        });

        adapter = new GridRecommendAdapter(context);
        // Two columns, filled row by row, so items 0 and 1 share the first row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);

        // Null or empty lists are skipped, so the grid shows no entries for this section.
        if (data.getList() != null && data.getList().size() > 0) {
            adapter.setItems(data.getList());
        }

        adapter.listener = new BaseBindingAdapter.OnItemClickListener<RatioCoverBinding, BannerInfo>() {

            @Override
            public void onItemClick(View view, RatioCoverBinding binding, BannerInfo item, int pos) {
                ToastUtil.openBanner(item);
            }
        };
    }

    public class GridRecommendAdapter extends BaseBindingAdapter<RatioCoverBinding, BannerInfo> {

        public GridRecommendAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.ratio_cover;
        }

        @Override
        public void bind(final RatioCoverBinding binding, final BannerInfo item, final int position) {
            RequestBuilder<Drawable> request = Glide.with(context).load(item.getThumb());
            request = request.placeholder(R.drawable.avatar_background);
            request.into(binding.cover);
            binding.title.setText(item.getTitle());
            binding.subtitle.setText(item.getDesc());
            binding.container.setOnClickListener(new GridRecommendClickListener(this, binding, item, position));
        }
    }
}
