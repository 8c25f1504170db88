/*
 * Shows a paged list of recommendation entries for the "id" extra, titled by the "title" extra,
 * with pull-to-refresh and load-more. currentPage tracks the page last requested: refresh sets it
 * to 1, load-more raises it and onError steps it back. A page-1 response replaces the adapter
 * items and is saved to preferences under a key built from the id, so initData can show that
 * cached list at once. Later pages are appended. Tapping an entry opens ComicDetailsActivity with
 * the entry's book id.
 */
package com.taltario.comic.mvvm.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltario.comic.R;
import app.base.util.AppUtils;
import app.comic.main.data.AppData;
import app.view.common.util.CommonUtils;
import ui.util.ActivityNavigator;
import ui.base.BaseBindingActivity;
import ui.base.BaseBindingAdapter;
import app.binding.view.callback.BannerCallback;
import app.binding.view.callback.RecommendListContract;
import app.comic.adapter.BannerAdapter;
import app.comic.presenter.BannerPresenter;
import app.databinding.FrameRecyclerBinding;

import com.google.gson.reflect.TypeToken;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.taltario.comic.mvvm.model.bean.BannerInfo;

import java.util.List;

/**
 * 单独推荐界面
 */
public class RecommendListActivity extends BaseBindingActivity<FrameRecyclerBinding> implements BannerCallback {
    /**
     * 推荐列表的ID
     */
    public String recommendId;
    /**
     * 推荐列表的标题
     */
    public String title;
    public List<BannerInfo> bannerInfoList;
    public RecommendListContract presenter;
    public BannerAdapter adapter;
    /**
     * The 1-based page number of the latest request; onBannersLoaded uses it to choose between
     * replacing and appending.
     */
    public int currentPage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommend_list;
    }

    @Override
    public void initView() {
        CommonUtils.fitStatusBar(activity, binding.container);
        setLightStatusBar(true);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title");
            recommendId = bundle.getString("id");

            binding.title.setText(title);
        }

        // 初始化Presenter
        presenter = CommonUtils.createPresenter(this, BannerPresenter.class);
        // 初始化适配器
        adapter = new BannerAdapter(activity);
        adapter.headerCount = 1;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);

        // 关闭默认动画
        binding.recyclerView.setItemAnimator(null);

        // 开始加载
        currentPage = 1;
        // Both the cached list in initData and a page-1 response call setItems, so whichever runs
        // later replaces the other.
        presenter.loadRecommendList(recommendId, currentPage, AppData.pageSize);
    }


    @Override
    public void initData() {
        binding.icon.setOnClickListener(this);

        // 设置 item 点击事件，跳转到漫画详情界面
        adapter.listener = new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object binding, Object item, int pos) {
                // The adapter is only given BannerInfo lists here, so the cast holds.
                BannerInfo bannerInfo = (BannerInfo) item;
                Bundle bundle = new Bundle();
                bundle.putString("id", bannerInfo.getBookId());
                ActivityNavigator.startActivity(ComicDetailsActivity.class, bundle);
            }
        };

        // 设置 SpringLayout 的参数
        binding.springLayout.setRefreshEnabled(true);
        binding.springLayout.setLoadMoreEnabled(true);

        // 设置 SpringLayout 的监听
        binding.springLayout.setOnRefreshLoadMoreListener(new SpringLayout.RefreshListener() {
            @Override
            public void onRefresh() {
                refreshData(RecommendListActivity.this);
            }

            @Override
            public void onLoadMore() {
                // The page is increased before the request; onError steps it back if the load
                // fails, so the next try asks for that page again.
                currentPage++;
                presenter.loadRecommendList(recommendId, currentPage, AppData.pageSize);
            }
        });

        // 从sp中加载数据
        bannerInfoList = AppUtils.getPref(activity, RecommendListActivity.class.getName() + "comicList" + recommendId, new TypeToken<List<BannerInfo>>() {
        });

        // The cache key read above joins the class name, "comicList" and the id, e.g. id "7" gives
        // the class name followed by "comicList7"; a null id adds "null". The list is shown only
        // if one was saved.
        if (bannerInfoList != null) {
            adapter.setItems(bannerInfoList);
        }
    }

    /**
     * Resetting to page 1 makes the response take the replace-and-cache path in onBannersLoaded.
     */
    public static void refreshData(RecommendListActivity recommendListActivity) {
        recommendListActivity.currentPage = 1;
        recommendListActivity.presenter.loadRecommendList(recommendListActivity.recommendId, recommendListActivity.currentPage, AppData.pageSize);
    }


    @Override
    public void onError(Throwable t) {
        // Only the list is requested here, and a failed refresh has already reset to page 1.
        if (currentPage > 1) {
            // E.g. a failed load of page 3 leaves currentPage at 2, so the next load-more asks for
            // page 3 again.
            currentPage--;
        }
    }

    @Override
    public void onBannersLoaded(Bean<List<BannerInfo>> result) {
        // A null result, a code other than 200 or null data leaves both the list and currentPage
        // as they are.
        if (result != null && result.getCode() == 200) {
            if (result.getData() != null) {
                // bannerInfoList then holds only the newest page, and only page 1 is written to
                // preferences.
                bannerInfoList = result.getData();
                // 判断当前页是否为第一页
                if (currentPage == 1) {
                    // 如果是第一页，调用 setItems() 方法重新设置数据
                    adapter.setItems(bannerInfoList);
                    // 将数据存入SP
                    AppUtils.putPref(activity, RecommendListActivity.class.getName() + "comicList" + recommendId, this.bannerInfoList);
                } else {
                    // 如果不是第一页，调用 addItems() 方法添加更多数据
                    adapter.addItems(bannerInfoList);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.do_icon:
                finish();
                break;
            default:
                break;
        }
    }
}
