/*
 * Shows a filterable grid of comics. Four tag rows choose a category, a charge type, a status and
 * a sort order, and each tap turns the tag position into a request code and reloads page 1 through
 * the presenter. The presenter's callbacks then fill the category tags and the comic grid. The
 * last category list and the last page-1 results are read from preferences and shown before any
 * network load; that first load runs once, when the fragment is visible and the presenter already
 * exists. A collapsing app bar slides a one-line summary of the chosen filters in and out, and
 * pull-to-refresh and load-more page through results, with page rolled back when a load fails or
 * returns nothing.
 */
package app.comic.shelf;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.view.callback.CategoryCallback;
import app.binding.view.callback.CategoryContract;
import app.comic.presenter.CategoryPresenter;
import app.comic.adapter.ComicCardAdapter;
import app.comic.adapter.TagAdapter;
import app.base.lib.event.EventMessage;
import app.base.util.AppUtils;
import app.comic.main.data.AppData;
import app.view.common.util.CommonUtils;
import ui.util.ActivityNavigator;
import app.databinding.AppBarListBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.taltario.comic.R;
import com.taltario.comic.mvvm.model.bean.Category;
import com.taltario.comic.mvvm.model.bean.Comic;
import com.taltario.comic.mvvm.model.bean.Page;
import com.taltario.comic.mvvm.view.activity.ComicDetailsActivity;


import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.base.BaseBindingAdapter;
import ui.base.BaseBindingFragment;

public class ComicCategoryFragment extends BaseBindingFragment<AppBarListBinding> implements CategoryCallback {

    // 分类
    public CategoryContract presenter;

    /**
     * One adapter per filter row. In the type, charge and status rows, position 0 is "全部", and
     * updateStatusText leaves that label out of the summary.
     */
    public TagAdapter typeFilterAdapter;
    public TagAdapter chargeFilterAdapter;
    public TagAdapter statusFilterAdapter;
    public TagAdapter sortFilterAdapter;
    /**
     * Holds the comic cards; page 1 replaces its items and later pages are appended to them.
     */
    public ComicCardAdapter comicAdapter;

    /**
     * Tracks whether layout1, the filter panel, is shown. Only onClick changes it, and it starts
     * false, so the first tap on layout2 opens the panel.
     */
    public boolean filterPanelExpanded;

    /**
     * Starts true so that the first offset callback with the bar not fully collapsed slides the
     * header into view and sets it false.
     */
    public boolean headerHidden = true;
    /**
     * Makes the first category and page-1 load in setUserVisibleHint run only once.
     */
    public boolean pendingLoad = true;

    // request
    public int categoryId;
    /**
     * Request codes sent unchanged to the presenter. The listeners in initData map tag positions
     * to them, so a code can differ from its position.
     */
    public int chargeType;
    public int statusType;
    public int sortType;
    /**
     * 1-based page number. loadComicList resets it to 1, load-more increments it, and onError and
     * onPageLoaded step it back when a later page fails or comes back empty.
     */
    public int page;

    /**
     * Server categories, in the same order as the type tags after "全部", so type tag position p
     * maps to categories.get(p - 1).
     */
    public List<Category> categories;
    /**
     * The latest page returned by the presenter; only a page-1 result is written to the cache.
     */
    public List<Comic> comics;

    @Override
    public int getLayoutId() {
        return R.layout.app_bar_list;
    }

    @Override
    public void initView() {

        CommonUtils.fitStatusBar(getContext(), binding.frameLayout);

        // The presenter is created here, before anything can request data. setUserVisibleHint
        // checks it for null, so a visibility change before initView loads nothing.
        presenter = CommonUtils.createPresenter(this, CategoryPresenter.class);

        typeFilterAdapter = new TagAdapter(getContext());
        // Each filter row is a six-column grid of tags that scrolls with the panel rather than by
        // itself.
        binding.list1.setLayoutManager(new GridLayoutManager(getContext(), 6));
        binding.list1.setAdapter(typeFilterAdapter);
        binding.list1.setNestedScrollingEnabled(false);
        // With no item animator, moving the selection between tags redraws the tags without the
        // default change animation.
        binding.list1.setItemAnimator(null);

        // The type row starts with only "全部"; updateCategoryFilter adds the category names once
        // cached or loaded categories exist.
        List<String> typeNames = new ArrayList<>();
        typeNames.add("全部");
        typeFilterAdapter.setItems(typeNames);
        typeFilterAdapter.selectPosition(0);

        chargeFilterAdapter = new TagAdapter(getContext());
        binding.list2.setLayoutManager(new GridLayoutManager(getContext(), 6));
        binding.list2.setAdapter(chargeFilterAdapter);
        binding.list2.setNestedScrollingEnabled(false);
        binding.list2.setItemAnimator(null);

        List<String> chargeNames = new ArrayList<>();
        chargeNames.add("全部");
        chargeNames.add("免费");
        chargeNames.add("付费");
        // The charge labels at positions 0, 1 and 2 map to chargeType 0, 2 and 3 in the listener
        // in initData.
        chargeFilterAdapter.setItems(chargeNames);
        chargeFilterAdapter.selectPosition(0);

        statusFilterAdapter = new TagAdapter(getContext());
        binding.list3.setLayoutManager(new GridLayoutManager(getContext(), 6));
        binding.list3.setAdapter(statusFilterAdapter);
        binding.list3.setNestedScrollingEnabled(false);
        binding.list3.setItemAnimator(null);

        List<String> statusNames = new ArrayList<>();
        statusNames.add("全部");
        statusNames.add("连载中");
        statusNames.add("完结");
        // The status labels at positions 0, 1 and 2 map to statusType 0, 2 and 1 in initData.
        statusFilterAdapter.setItems(statusNames);
        statusFilterAdapter.selectPosition(0);

        sortFilterAdapter = new TagAdapter(getContext());
        binding.list4.setLayoutManager(new GridLayoutManager(getContext(), 6));
        binding.list4.setAdapter(sortFilterAdapter);
        binding.list4.setNestedScrollingEnabled(false);
        binding.list4.setItemAnimator(null);

        List<String> sortNames = new ArrayList<>();
        sortNames.add("最新");
        sortNames.add("最热");
        sortFilterAdapter.setItems(sortNames);
        // The sort row has no "全部". Position 0 is the default and pairs with sortType 2, which is
        // set below.
        sortFilterAdapter.selectPosition(0);

        // Called only after all four rows have a selection, because it reads selectedPosition from
        // each adapter.
        updateStatusText();

        comicAdapter = new ComicCardAdapter(getContext());
        // Comic cards are laid out in three columns.
        binding.spaceList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.spaceList.setAdapter(comicAdapter);
        binding.spaceList.setItemAnimator(null);

        // These defaults match the tags selected above: every code is 0 except sortType, which is
        // 2 to match sort position 0.
        categoryId = 0;
        chargeType = 0;
        statusType = 0;
        sortType = 2;
        page = 1;
    }

    @Override
    public void initData() {
        // bind
        typeFilterAdapter.listener = new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object binding, Object bean, int position) {
                typeFilterAdapter.selectPosition(position);
                updateStatusText();
                // Position 0 is "全部" and sends categoryId 0. Any other position p uses the id of
                // categories.get(p - 1); for example, tag 3 sends the third category's id.
                if (position == 0) {
                    categoryId = 0;
                } else {
                    categoryId = categories.get(position - 1).getId();
                }
                loadComicList();
            }
        };
        chargeFilterAdapter.listener = new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object binding, Object bean, int position) {
                chargeFilterAdapter.selectPosition(position);
                // Runs after selectPosition so the summary reads the new selection.
                updateStatusText();
                // Maps position 0 to chargeType 0, 1 to 2 and 2 to 3; any other position leaves
                // chargeType as it was.
                switch (position) {
                    case 0:
                        chargeType = 0;
                        break;
                    case 1:
                        chargeType = 2;
                        break;
                    case 2:
                        chargeType = 3;
                        break;
                }
                loadComicList();
            }
        };
        statusFilterAdapter.listener = new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object binding, Object bean, int position) {
                statusFilterAdapter.selectPosition(position);
                updateStatusText();
                // Maps position 0 to statusType 0, 1 to 2 and 2 to 1.
                switch (position) {
                    case 0:
                        statusType = 0;
                        break;
                    case 1:
                        statusType = 2;
                        break;
                    case 2:
                        statusType = 1;
                        break;
                }
                loadComicList();
            }
        };
        sortFilterAdapter.listener = new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object binding, Object bean, int position) {
                sortFilterAdapter.selectPosition(position);
                updateStatusText();
                // Maps sort position 0 to sortType 2 and position 1 to sortType 1.
                switch (position) {
                    case 0:
                        sortType = 2;
                        break;
                    case 1:
                        sortType = 1;
                        break;
                }
                loadComicList();
            }
        };
        // bind appBarLayout offset change
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The bar counts as collapsed when the offset magnitude equals the app bar height
                // minus constraintLayout's height. For example, a 600 px bar with a 150 px
                // constraintLayout is collapsed at offset -450.
                if (appBarLayout.getHeight() - binding.constraintLayout.getHeight() == Math.abs(verticalOffset)) {
                    // headerHidden makes each animation start once per transition instead of on
                    // every offset callback.
                    if (!headerHidden) {
                        // On collapse, constraintLayout and titleText are each slid up by their
                        // own height.
                        binding.constraintLayout.animate()
                                .translationY(-binding.constraintLayout.getHeight())
                                .start();
                        binding.titleText.animate()
                                .translationY(-binding.titleText.getHeight())
                                .start();
                        headerHidden = true;
                    }
                } else {
                    if (headerHidden) {
                        // Anywhere short of full collapse, both views slide back to translation 0.
                        binding.constraintLayout.animate()
                                .translationY(0)
                                .start();
                        binding.titleText.animate()
                                .translationY(0)
                                .start();
                        headerHidden = false;
                    }
                }
            }
        });
        binding.springLayout.setRefreshEnabled(true);
        binding.springLayout.setLoadMoreEnabled(true);
        binding.springLayout.setOnRefreshLoadMoreListener(new SpringLayout.RefreshListener() {
            @Override
            public void onLoadMore() {
                // Load-more increments page before requesting it; onError and onPageLoaded undo
                // that if the request fails or the page is empty.
                page++;
                presenter.loadCategoryComics(categoryId, chargeType, statusType, sortType, page, AppData.pageSize);
            }

            @Override
            public void onRefresh() {
                // Refresh always starts again from page 1 with the current filters.
                loadComicList();
            }
        });
        // Both clicks go to this fragment's onClick.
        binding.layout2.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        comicAdapter.listener = new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object binding, Object bean, int position) {
                // The tapped bean is a Comic; its id is passed to ComicDetailsActivity under "id".
                Comic item = (Comic) bean;

                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                ActivityNavigator.startActivity(ComicDetailsActivity.class, bundle);
            }
        };

        // Cached categories are stored under the class name plus "category". The value may be null
        // when nothing is stored, in which case updateCategoryFilter leaves the type row alone.
        categories = AppUtils.getPref(activity, ComicCategoryFragment.class.getName() + "category", new TypeToken<List<Category>>() {
        });
        updateCategoryFilter();

        // Cached page-1 comics fill the grid before any network result arrives.
        comics = AppUtils.getPref(activity, ComicCategoryFragment.class.getName() + "comicList", new TypeToken<List<Comic>>() {
        });
        if (comics != null) {
            comicAdapter.setItems(comics);
        }
        // A pager may mark its first page visible before this view exists; its first load runs now.
        setUserVisibleHint(getUserVisibleHint());
    }

    /**
     * Rebuilding keeps the selected category where it is still listed; otherwise the selection and
     * categoryId go back to "全部" and the list reloads.
     */
    public final void updateCategoryFilter() {
        // Null categories leave the type row as it is.
        if (categories != null) {
            List<String> typeNames = new ArrayList<>();
            typeNames.add("全部");
            int selected = 0;
            for (Category item : categories) {
                typeNames.add(item.getName());
                // A category whose id matches categoryId becomes the selection. typeNames.size() -
                // 1 is its tag position, so the second category lands at position 2.
                if (item.getId() == categoryId) {
                    selected = typeNames.size() - 1;
                }
            }
            typeFilterAdapter.setItems(typeNames);
            typeFilterAdapter.selectPosition(selected);
            updateStatusText();
            // Reloads only when a non-zero category is no longer listed; categoryId 0 already
            // means "全部" and needs no reload.
            if (selected == 0 && categoryId != 0) {
                categoryId = 0;
                loadComicList();
            }
        }
    }

    public final void updateStatusText() {
        // Joins the labels of the type, charge and status rows whose selection is not 0, separated
        // by two spaces, then always appends the sort label. For example, charge 2, status 1 and
        // sort 0 give "付费  连载中  最新".
        StringBuilder status = new StringBuilder();
        if (typeFilterAdapter.selectedPosition != 0) {
            status.append(typeFilterAdapter.getItem(typeFilterAdapter.selectedPosition));
        }
        if (chargeFilterAdapter.selectedPosition != 0) {
            if (!status.toString().equals("")) {
                status.append("  ");
            }
            status.append(chargeFilterAdapter.getItem(chargeFilterAdapter.selectedPosition));
        }
        if (statusFilterAdapter.selectedPosition != 0) {
            if (!status.toString().equals("")) {
                status.append("  ");
            }
            status.append(statusFilterAdapter.getItem(statusFilterAdapter.selectedPosition));
        }
        // The separator goes before the sort label only when another label comes first; otherwise
        // the text is just the sort label.
        if (!status.toString().equals("")) {
            status.append("  ");
        }
        status.append(sortFilterAdapter.getItem(sortFilterAdapter.selectedPosition));
        binding.titleText.setText(status.toString());
    }

    public final void loadComicList() {
        // Every filter change, refresh or event reload starts from page 1.
        page = 1;
        presenter.loadCategoryComics(categoryId, chargeType, statusType, sortType, page, AppData.pageSize);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.layout2:
                // Toggles the filter panel layout1 and switches the arrow icon to match.
                if (filterPanelExpanded) {
                    binding.layout1.setVisibility(View.GONE);
                    binding.imageView.setImageResource(R.drawable.ic_arrow_drop_down);
                    filterPanelExpanded = false;
                } else {
                    binding.layout1.setVisibility(View.VISIBLE);
                    binding.imageView.setImageResource(R.drawable.ic_arrow_drop_up);
                    filterPanelExpanded = true;
                }
                break;
            case R.id.title_text:
                // Tapping the summary line expands the app bar to show the filters again.
                binding.appBar.setExpanded(true);
                break;
        }
    }

    /**
     * Events are delivered on the main thread. Either of the two codes reloads page 1 with the
     * current filters, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        switch (event.code) {
            case 103:
            case 107:
                loadComicList();
                break;
        }
    }

    // ==== presenter callbacks =======================================================

    @Override
    public void onError(Throwable e) {
        // Undoes the load-more increment; page 1 is never decremented.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onCategoriesLoaded(Bean<List<Category>> bean) {
        // Only a code-200 result with non-null data replaces the categories, rebuilds the type row
        // and is written to the cache.
        if (bean != null && bean.getCode() == 200) {
            if (bean.getData() != null) {
                categories = bean.getData();
                updateCategoryFilter();
                AppUtils.putPref(activity, ComicCategoryFragment.class.getName() + "category", categories);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Needs all three conditions: it has not run yet, the fragment is visible, and initView
        // has created the presenter. It then requests categories and page 1.
        if (pendingLoad && isVisibleToUser && presenter != null) {
            presenter.loadCategories();
            loadComicList();
            pendingLoad = false;
        }
    }

    @Override
    public void onPageLoaded(Bean<Page> bean) {
        if (bean != null && bean.getCode() == 200) {
            if (bean.getData() != null && bean.getData().getList() != null) {
                comics = bean.getData().getList();
                // Only page 1 replaces the list and is cached; later pages are appended and never
                // cached, and an empty one takes the page back.
                if (page == 1) {
                    comicAdapter.setItems(comics);
                    AppUtils.putPref(activity, ComicCategoryFragment.class.getName() + "comicList", comics);
                } else if (comics.size() > 0) {
                    comicAdapter.addItems(comics);
                } else {
                    // An empty later page steps page back, so the next load-more asks for the same
                    // page number again.
                    page--;
                }
            }
        } else if (page > 1) {
            page--;
        }
    }
}
