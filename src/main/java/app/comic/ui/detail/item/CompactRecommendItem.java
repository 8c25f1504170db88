/*
 * Renders a recommendation section as a titled header above a vertical list of comic cards. bind()
 * fills the header icon and title and makes the header open RecommendListActivity. It then builds
 * a fresh CompactRecommendAdapter, feeds it the section's BannerInfo list and installs a listener
 * that opens the tapped banner. Each row's click goes through CompactClickListener, which calls
 * back into this adapter's listener field.
 */
package app.comic.ui.detail.item;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.R;
import app.databinding.ComicCoverItemBinding;
import app.databinding.RecommendHeaderBinding;
import core.util.ToastUtil;
import ui.util.ActivityNavigator;
import ui.base.BaseBindingAdapter;
import ui.base.MultiTypeItem;
import com.melvitix.tool.widget.tag.TagItem;

import com.taltario.comic.mvvm.model.bean.BannerInfo;
import com.taltario.comic.mvvm.model.bean.Recommend;
import com.taltario.comic.mvvm.view.activity.RecommendListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 紧凑的线形卡片
 */
public class CompactRecommendItem extends MultiTypeItem<Recommend, RecommendHeaderBinding> {

    /**
     * Replaced on every bind(); CompactClickListener reads its listener field when a row is
     * tapped.
     */
    public CompactRecommendAdapter adapter;

    public CompactRecommendItem(Recommend data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.recommend_header;
    }

    @Override
    public void bind() {
        // An empty icon string hides the icon view instead of loading it.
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

        adapter = new CompactRecommendAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is turned off so the inner list scrolls with the outer page rather than
        // on its own.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);

        // A null or empty list skips setItems, so the new adapter gets no items from this section.
        if (data.getList() != null && data.getList().size() > 0) {
            adapter.setItems(data.getList());
        }

        // Set after setAdapter and setItems. Taps still reach it because CompactClickListener
        // looks the listener up at click time rather than copying it when the row is bound.
        adapter.listener = new BaseBindingAdapter.OnItemClickListener<ComicCoverItemBinding, BannerInfo>() {

            @Override
            public void onItemClick(View view, ComicCoverItemBinding binding, BannerInfo item, int pos) {
                ToastUtil.openBanner(item);
            }
        };
    }

    /**
     * Inner, non-static class, so each instance is tied to the enclosing item; it binds one
     * BannerInfo per row into comic_cover_item.
     */
    public class CompactRecommendAdapter extends BaseBindingAdapter<ComicCoverItemBinding, BannerInfo> {

        public CompactRecommendAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.comic_cover_item;
        }

        @Override
        public void bind(final ComicCoverItemBinding binding, final BannerInfo item, final int position) {
            RequestBuilder<Drawable> request = Glide.with(context).load(item.getThumb());
            request = request.placeholder(R.drawable.avatar_background);
            request.into(binding.cover);
            binding.title.setText(item.getTitle());
            binding.desc.setText(item.getDesc());

            List<String> tags = item.getCategories();
            if (tags != null) {
                //设置标签
                List<TagItem> tagItems = new ArrayList<>();
                // Tag backgrounds cycle through three drawables by index mod 3, while the text
                // colour is the same for all; five tags get tag1, tag2, tag3, tag1, tag2. A null
                // category list leaves the tag view as it was, so a reused row keeps its earlier
                // tags.
                for (int j = 0; j < tags.size(); j++) {
                    TagItem tag = new TagItem(tags.get(j));
                    int index = j % 3;
                    if (index == 0) {
                        tag.color = ContextCompat.getColor(context, R.color.card_tag_text_color);
                        tag.background = R.drawable.tag1_button;
                    } else if (index == 1) {
                        tag.color = ContextCompat.getColor(context, R.color.card_tag_text_color);
                        tag.background = R.drawable.tag2_button;
                    } else if (index == 2) {
                        tag.color = ContextCompat.getColor(context, R.color.card_tag_text_color);
                        tag.background = R.drawable.tag3_button;
                    }
                    tagItems.add(tag);
                }
                binding.tagView.setTags(tagItems);
            }
            binding.root.setOnClickListener(new CompactClickListener(this, binding, item, position));
        }
    }
}
