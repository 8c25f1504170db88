/*
 * Binds one recommendation panel: a header icon and title, a "more" link that opens
 * RecommendListActivity with the section's title and id, and a three-column grid of banner cards.
 * BannerAdapter draws each card's thumbnail, title and space-joined categories and routes taps
 * through BannerItemClickListener to the item listener, which opens the banner with
 * ToastUtil.openBanner.
 */
package app.comic.ui.detail.item;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.BannerItemBinding;
import app.databinding.PanelItemBase;

import com.taltario.comic.R;
import com.taltario.comic.mvvm.model.bean.BannerInfo;
import com.taltario.comic.mvvm.model.bean.Recommend;
import com.taltario.comic.mvvm.view.activity.RecommendListActivity;

import core.util.ToastUtil;
import ui.util.ActivityNavigator;
import imageloader.ImageLoader;
import imageloader.ImageRequest;
import ui.base.BaseBindingAdapter;
import ui.base.MultiTypeItem;

public class RecommendBannerItem extends MultiTypeItem<Recommend, PanelItemBase> {

    /**
     * Replaced by a new adapter on every bind.
     */
    public BannerAdapter adapter;

    public RecommendBannerItem(Recommend icon) {
        super(icon);
    }

    @Override
    public void bind() {
        // An empty icon string hides the icon view instead of loading an image.
        if (!data.getIcon().equals("")) {
            ImageLoader.with(context)
                    .load(data.getIcon())
                    .into(binding.icon);
            binding.icon.setVisibility(View.VISIBLE);
        } else {
            binding.icon.setVisibility(View.GONE);
        }
        binding.titleText.setText(data.getTitle());
        binding.moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id and title are read from data at tap time and passed under "id" and
                // "title".
                String id = data.getId();
                String title = data.getTitle();
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("id", id);
                ActivityNavigator.startActivity(RecommendListActivity.class, bundle);
            }
        });

        // A new adapter is created on each bind and replaces whatever the recycler view held
        // before.
        adapter = new BannerAdapter(context);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);

        // A null or empty list leaves the new adapter with no items.
        if (data.getList() != null && data.getList().size() > 0) {
            adapter.setItems(data.getList());
        }

        // Setting the listener after setItems still works, because each card's
        // BannerItemClickListener looks up adapter.listener only when tapped.
        adapter.listener = (view, itemBinding, item, position) -> ToastUtil.openBanner((BannerInfo) item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.panel_item_base;
    }

    public class BannerAdapter extends BaseBindingAdapter {

        public BannerAdapter(Context context) {
            super(context);
        }

        @Override
        public void bind(ViewDataBinding b, Object bean, int position) {

            BannerItemBinding binding = (BannerItemBinding) b;
            BannerInfo item = (BannerInfo) bean;

            // The placeholder shows while the thumbnail loads.
            ImageRequest request = ImageLoader.with(context).load(item.getThumb());
            request.placeholderId = R.drawable.reco_image_loading;
            request.into(binding.cover);
            binding.titleText.setText(item.getTitle());

            // Categories are joined with single spaces, so ["a", "b", "c"] becomes "a b c". A null
            // or empty list leaves categoryText unchanged.
            if (item.getCategories() != null && item.getCategories().size() > 0) {
                StringBuilder categories = new StringBuilder(item.getCategories().get(0));
                for (int i = 1; i < item.getCategories().size(); i++) {
                    categories
                            .append(" ")
                            .append(item.getCategories().get(i));
                }
                binding.categoryText.setText(categories.toString());
            }

            // Each bind attaches a new listener that holds that card's item and position.
            binding.itemLayout.setOnClickListener(new BannerItemClickListener(this, binding, item, position));
        }

        @Override
        public int getLayoutId() {
            return R.layout.banner_item;
        }
    }
}
