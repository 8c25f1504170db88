/*
 * Binds a paged grid recommendation. The header opens RecommendListActivity with the section's
 * title and id. The banners are numbered by index and split into pages of four, each page a
 * RecyclerView with a RankedBannerAdapter, and the pages go to binding.recyclerView through a
 * ViewPagerAdapter. Tapping a banner opens it with ToastUtil.openBanner, and a null or empty list
 * builds no pages.
 */
package app.comic.ui.detail.item;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.comic.adapter.RankedBannerAdapter;
import app.databinding.RecommendGridBinding;

import com.taltario.comic.R;
import com.taltario.comic.mvvm.model.bean.BannerInfo;
import com.taltario.comic.mvvm.model.bean.Recommend;
import com.taltario.comic.mvvm.view.activity.RecommendListActivity;

import core.util.ToastUtil;
import ui.util.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

import ui.base.MultiTypeItem;
import ui.base.ViewPagerAdapter;

/**
 * 宫格推荐
 */
public class RecommendGridItem extends MultiTypeItem<Recommend, RecommendGridBinding> {

    public RecommendGridItem(Recommend recommend) {
        super(recommend);
    }

    @Override
    public void bind() {

        binding.titleText.setText(data.getTitle());
        binding.header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = data.getId();
                String title = data.getTitle();
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("id", id);
                ActivityNavigator.startActivity(RecommendListActivity.class, bundle);
            }
        });

        if (data.getList() != null && data.getList().size() > 0) {

            // Stores each banner's index in the full list, so numbering continues across pages;
            // the fifth banner gets 4.
            for (int i = 0; i < data.getList().size(); i++) {
                data.getList().get(i).setPosition(i);
            }

            int columnCount = 4;
            List<View> views = new ArrayList<>();
            // Integer division gives the number of full pages. With 10 banners this builds two
            // pages of four from index ranges 0–3 and 4–7.
            for (int i = 0; i < data.getList().size() / columnCount; i++) {
                views.add(buildRow(data.getList().subList(i * columnCount, i * columnCount + columnCount)));
            }
            // Any remainder gets its own shorter page; with 10 banners that is indices 8 and 9,
            // for three pages in all.
            if (views.size() * columnCount < data.getList().size()) {
                views.add(buildRow(data.getList().subList(views.size() * columnCount, data.getList().size())));
            }

            ViewPagerAdapter adapter = new ViewPagerAdapter(views);
            binding.recyclerView.setAdapter(adapter);

            // The call is guarded to run only on API 21 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.recyclerView.setNestedScrollingEnabled(false);
            }
        }
    }

    /**
     * Builds one page as a RecyclerView bound directly to the given sublist.
     */
    public final RecyclerView buildRow(List<BannerInfo> list) {

        RecyclerView recyclerView = new RecyclerView(context);
        RankedBannerAdapter adapter = new RankedBannerAdapter(context);
        // In horizontal orientation the four spans are rows, so a page of up to four banners lays
        // out as a single column of four.
        LinearLayoutManager layoutManager = new GridLayoutManager(context, 4);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        // The adapter's items are replaced directly, so notifyDataSetChanged is needed to draw
        // them.
        adapter.items.clear();
        adapter.items.addAll(list);
        adapter.notifyDataSetChanged();
        adapter.listener = (view, binding, item, position) -> ToastUtil.openBanner((BannerInfo) item);
        return recyclerView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.recommend_grid;
    }
}
