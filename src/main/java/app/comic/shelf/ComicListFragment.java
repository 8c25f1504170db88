/*
 * Shows a paged list of free comics with pull-to-refresh, and a tap opens that comic's details. A
 * cached copy of the first page appears at once, and the presenter then loads page 1 the first
 * time the fragment is visible. Refresh and the 103/107 events reload from page 1, while load-more
 * asks for the next page. Results come back through onPageContentLoaded, which replaces and
 * re-caches the list on page 1 and appends on later pages. The page counter is stepped back
 * whenever a later page fails or comes back empty.
 */
package app.comic.shelf;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.CardTagBinding;
import app.databinding.FragmentComicListBinding;
import app.base.lib.event.EventMessage;
import app.base.util.AppUtils;
import app.comic.main.data.AppData;
import app.view.common.util.CommonUtils;
import ui.util.ActivityNavigator;
import app.binding.view.callback.PageContentCallback;
import app.binding.view.callback.FreeComicsContract;
import app.comic.presenter.PagePresenter;
import app.comic.adapter.ComicListAdapter;
import ui.base.BaseBindingAdapter;
import ui.base.BaseBindingFragment;

import com.google.gson.reflect.TypeToken;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.taltario.comic.mvvm.model.bean.Comic;
import com.taltario.comic.mvvm.model.bean.Page;
import com.taltario.comic.mvvm.view.activity.ComicDetailsActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.taltario.comic.R;

public class ComicListFragment extends BaseBindingFragment<FragmentComicListBinding> implements PageContentCallback {
    public ComicListAdapter comicAdapter;
    public FreeComicsContract comicPresenter;
    public List<Comic> comics;

    /**
     * Last page asked for. It starts at 0 and each reload sets it to 1, so requested page numbers
     * begin at 1.
     */
    public int page;
    /**
     * Cleared after the first visible load, so later visibility changes do not reload again.
     */
    public boolean firstLoad = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_comic_list;
    }

    @Override
    public void initView() {
        CommonUtils.fitStatusBar(getContext(), binding.statusView);


        comicPresenter = CommonUtils.createPresenter(this, PagePresenter.class);
        comicAdapter = new ComicListAdapter(getContext());
        comicAdapter.headerCount = 1;

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(comicAdapter);
        binding.recyclerView.setItemAnimator(null);

    }

    @Override
    public void initData() {
        comicAdapter.listener = new BaseBindingAdapter.OnItemClickListener<CardTagBinding, Comic>() {
            @Override
            public void onItemClick(View view, CardTagBinding binding, Comic comic, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", comic.getId());
                ActivityNavigator.startActivity(ComicDetailsActivity.class, bundle);
            }
        };

        binding.refreshLayout.setRefreshEnabled(true);
        binding.refreshLayout.setLoadMoreEnabled(true);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new SpringLayout.RefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
            }

            @Override
            public void onLoadMore() {
                // The counter moves before the request, and onError or onPageContentLoaded steps
                // it back if this page brings nothing.
                page++;
                comicPresenter.loadFreeComics(page, AppData.pageSize);
            }
        });

        // Cache key is the class name plus "comicList". It holds only the last page-1 result saved
        // in onPageContentLoaded.
        comics = AppUtils.getPref(activity, ComicListFragment.class.getName() + "comicList", new TypeToken<List<Comic>>() {
        });
        if (comics != null) {
            comicAdapter.setItems(comics);
        }
        // A pager may mark its first page visible before this view exists; its first load runs now.
        setUserVisibleHint(getUserVisibleHint());
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onError(Throwable throwable) {
        // Keeps a failed load-more from skipping a page: after a failure on page 3 the counter
        // returns to 2, so the next load-more asks for 3 again.
        if (page > 1) {
            page--;
        }
    }

    public final void reloadData() {
        page = 1;
        comicPresenter.loadFreeComics(page, AppData.pageSize);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage message) {
        switch (message.code) {
            case 103:
            case 107:
                reloadData();
                break;
        }
    }

    @Override
    public void onPageContentLoaded(Bean<Page> pageBean) {
        if (pageBean != null && pageBean.getCode() == 200 && pageBean.getData() != null && pageBean.getData().getList() != null) {
            this.comics = pageBean.getData().getList();
            if (page == 1) {
                comicAdapter.setItems(comics);
                AppUtils.putPref(activity, ComicListFragment.class.getName() + "comicList", comics);
            } else if (comics.size() > 0) {
                comicAdapter.addItems(comics);
            } else {
                // An empty later page means the end was reached. For example, an empty page 4 sets
                // page back to 3, and the next load-more retries 4.
                page--;
            }
        } else if (page > 1) {
            page--;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // comicPresenter is null until initView runs, so an early hint is ignored here and
        // replayed from initData.
        if (firstLoad && isVisibleToUser && comicPresenter != null) {
            reloadData();
            firstLoad = false;
        }
    }
}
