/*
 * Bookshelf page that lists followed comics in a three-column grid paged through ShelfViewModel,
 * with an edit mode for selecting and deleting comics, a recommendation grid shown when the shelf
 * is empty, and an ad banner. Page 1 is cached in preferences under a key made of the class name
 * and AppData.userId; initData restores it, and each page-1 response replaces or removes it.
 * Selection lives in the adapter's checkedStates, kept index-aligned with its items:
 * updateSelectAllButton and updateDeleteButton derive allSelected and hasSelection from it, and
 * the click handlers read those flags. page and loadingMore are shared by onLoadMore, onPageLoaded
 * and onError to advance paging and roll it back. Event-bus messages either reload page 1 or clear
 * the shelf.
 */
package app.comic.shelf;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import app.comic.adapter.ComicCardAdapter;
import app.comic.adapter.ShelfComicAdapter;
import app.binding.view.callback.AdCallback;
import app.binding.view.callback.ComicListCallback;
import app.binding.view.callback.ShelfContract;
import app.binding.view.callback.ShelfCallback;
import app.binding.view.callback.LikedComicsContract;
import app.base.lib.event.EventMessage;
import app.base.util.AppUtils;
import app.comic.main.data.AppData;
import app.view.common.util.CommonUtils;
import core.util.ToastUtil;
import ui.util.ActivityNavigator;
import app.comic.presenter.AdPresenterImpl;
import app.comic.presenter.ComicListPresenter;
import app.comic.presenter.ShelfViewModel;
import app.databinding.ButtonBarBinding;
import app.databinding.ComicItemBinding;
import app.databinding.HomeBinding;
import app.databinding.RatioItemBinding;
import app.keyboard.RefreshListener;

import com.google.gson.reflect.TypeToken;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.banner.Banner;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.taltario.comic.R;
import com.taltario.comic.mvvm.model.bean.AD;
import com.taltario.comic.mvvm.model.bean.Comic;
import com.taltario.comic.mvvm.model.bean.Page;
import com.taltario.comic.mvvm.model.bean.UserInfo;
import com.taltario.comic.mvvm.view.activity.ComicDetailsActivity;


import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.DialogBuilder;
import ui.base.BaseBindingAdapter;
import ui.base.BaseBindingFragment;

public class ShelfFragment extends BaseBindingFragment<HomeBinding> implements ShelfCallback, ComicListCallback, AdCallback {
    /**
     * Mirrors the shared user LiveData but only changes the empty-state text and image, not the
     * list.
     */
    public UserInfo userInfo;
    public ShelfContract comicPresenter;
    public LikedComicsContract recommendPresenter;
    public ShelfComicAdapter comicAdapter;
    public ComicCardAdapter recommendAdapter;
    /**
     * Result of the last updateSelectAllButton call; the select-all tap inverts it.
     */
    public boolean allSelected;
    /**
     * Result of the last updateDeleteButton call; the delete tap opens the dialog only when it is
     * true.
     */
    public boolean hasSelection;
    /**
     * Optional listener told after each non-null page response and after each successful delete.
     */
    public RefreshListener refreshCallback;
    /**
     * Last page-1 list, either restored from preferences or received from the server.
     */
    public List<Comic> comicList;
    /**
     * 1-based number of the last requested page.
     */
    public int page;
    /**
     * True while a load-more request is unanswered; onError steps page back if it fails.
     */
    public boolean loadingMore;
    public AdPresenterImpl adPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.home;
    }

    @Override
    public void initView() {
        AppData.userInfoLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Bean<UserInfo> bean = (Bean<UserInfo>) o;
                userInfo = bean.getData();
                // Both branches only swap the empty-state message and icon; the shelf is reloaded
                // only through loadFirstPage.
                if (userInfo != null) {
                    binding.text3.setText("内容空空如也~");
                    binding.image1.setImageResource(R.drawable.ic_laugh);
                } else {
                    binding.text3.setText("主人你还没登录哟");
                    binding.image1.setImageResource(R.drawable.ic_cry);
                }
            }
        });
        comicPresenter = CommonUtils.createPresenter(this, ShelfViewModel.class);
        recommendPresenter = CommonUtils.createPresenter(this, ComicListPresenter.class);
        adPresenter = CommonUtils.createPresenter(this, AdPresenterImpl.class);
        comicAdapter = new ShelfComicAdapter(getContext());
        binding.spaceRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.spaceRecycler.setAdapter(comicAdapter);
        binding.spaceRecycler.setItemAnimator(null);

        recommendAdapter = new ComicCardAdapter(getActivity());
        binding.recycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recycler.setAdapter(recommendAdapter);
        // Nested scrolling is off, so the recommendation grid scrolls with its container rather
        // than on its own.
        binding.recycler.setNestedScrollingEnabled(false);

        loadFirstPage();
    }

    public int getItemCount() {
        // Null-safe, so it can be called before initView has built the adapter.
        return comicAdapter == null ? 0 : comicAdapter.getItemCount();
    }

    public final void updateSelectAllButton() {
        // An empty shelf never counts as all selected; otherwise a single false state is enough,
        // so states true, false, true show the plain select-all label and set allSelected to
        // false.
        if (comicAdapter.getItemCount() == 0) {
            binding.text1.setText("全选");
            binding.image3.setImageResource(R.drawable.comic_select_none_ic);
            allSelected = false;
        } else {
            for (Boolean state : comicAdapter.checkedStates) {
                if (!state) {
                    binding.text1.setText("全选");
                    binding.image3.setImageResource(R.drawable.comic_select_none_ic);
                    allSelected = false;
                    return;
                }
            }

            binding.text1.setText("取消全选");
            binding.image3.setImageResource(R.drawable.comic_select_all_ic);
            allSelected = true;
        }
    }

    public final void updateDeleteButton() {
        Context context = getContext();
        // Skipped while detached, because the colours need a context; hasSelection then keeps its
        // previous value.
        if (context != null) {
            // Any one true state lights the delete button; only an all-false or empty list greys
            // it out.
            for (Boolean state : comicAdapter.checkedStates) {
                if (state) {
                    binding.text2.setTextColor(ContextCompat.getColor(context, R.color.yellow));
                    binding.image2.setImageResource(R.drawable.delete_ic_select);
                    hasSelection = true;
                    return;
                }
            }

            binding.text2.setTextColor(ContextCompat.getColor(context, R.color.translucent));
            binding.image2.setImageResource(R.drawable.ic_shelf_delete);
            hasSelection = false;
        }
    }

    public final void updateEmptyState() {
        // An empty shelf requests liked comics for the recommendation area and shows that area;
        // ads are requested on every call, empty or not, with the argument "15".
        if (comicAdapter.getItemCount() == 0){
            recommendPresenter.loadLikedComics();
            binding.scrollView.setVisibility(View.VISIBLE);
        } else {
            binding.scrollView.setVisibility(View.GONE);
        }

        adPresenter.loadAds("15");
    }

    public final void loadFirstPage() {
        // Resetting page to 1 makes onPageLoaded treat the reply as a replacement, not an append.
        page = 1;
        comicPresenter.loadFollowedComics(page, AppData.pageSize);
    }

    public void setEditMode(boolean editMode) {
        updateSelectAllButton();
        updateDeleteButton();
        if (editMode) {
            binding.layout3.setVisibility(View.VISIBLE);
        } else {
            binding.layout3.setVisibility(View.GONE);
        }

        // Refresh and load-more are off while editing, so the user cannot start a reload or
        // load-more while rows are being checked.
        binding.springLayout.setRefreshEnabled(!editMode);
        binding.springLayout.setLoadMoreEnabled(!editMode);
        comicAdapter.selectionMode = editMode;
        // Leaving edit mode clears every check, so the next edit session starts with nothing
        // selected.
        if (!editMode) {
            for (int i = 0; i < comicAdapter.checkedStates.size(); i ++) {
                if (comicAdapter.checkedStates.get(i)) {
                    comicAdapter.checkedStates.set(i, false);
                }
            }
        }

        // A full redraw is needed because selectionMode and possibly every check have changed.
        comicAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        binding.springLayout.setRefreshEnabled(true);
        binding.springLayout.setLoadMoreEnabled(true);
        binding.springLayout.setOnRefreshLoadMoreListener(new SpringLayout.RefreshListener() {

            @Override
            public void onRefresh() {
                loadFirstPage();
            }

            @Override
            public void onLoadMore() {
                // page is advanced before the response arrives and rolled back when that page comes
                // back empty or fails.
                page++;
                loadingMore = true;
                comicPresenter.loadFollowedComics(page, AppData.pageSize);
            }
        });

        // Shelf item taps only refresh the toolbar buttons from checkedStates; nothing here opens
        // a screen.
        comicAdapter.listener = new BaseBindingAdapter.OnItemClickListener<ComicItemBinding, Comic>() {
            @Override
            public void onItemClick(View view, ComicItemBinding binding, Comic item, int position) {
                updateSelectAllButton();
                updateDeleteButton();
            }
        };

        // A recommendation tap opens the comic details screen, with the comic id under "id".
        recommendAdapter.listener = new BaseBindingAdapter.OnItemClickListener<RatioItemBinding, Comic>() {
            @Override
            public void onItemClick(View view, RatioItemBinding binding, Comic item, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                ActivityNavigator.startActivity(ComicDetailsActivity.class, bundle);
            }
        };

        binding.layout1.setOnClickListener(this);
        binding.layout2.setOnClickListener(this);

        // The cached shelf is keyed per user, so another AppData.userId reads a different list; a
        // null result leaves the adapter as it is.
        comicList = AppUtils.getPref(activity, ShelfFragment.class.getName() + AppData.userId, new TypeToken<List<Comic>>(){});
        if (comicList !=null) {
            comicAdapter.setItems(comicList);
        }
        // Runs even without a cache, so an empty shelf gets recommendations and ads at once.
        updateEmptyState();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_1:
                // Toggles against the last computed state: with 2 of 5 checked, allSelected is
                // false, so all 5 become checked; a fully checked list is cleared.
                boolean select = !allSelected;
                for (int i = 0; i < comicAdapter.checkedStates.size(); i++) {
                    comicAdapter.checkedStates.set(i, select);
                }

                comicAdapter.notifyDataSetChanged();
                updateSelectAllButton();
                updateDeleteButton();
                break;
            case R.id.layout_2:
                // The dialog opens only when something is checked; its negative button confirms
                // the delete through ShelfDeleteListener, and its positive button cancels.
                if (hasSelection) {
                    ButtonBarBinding dialogBinding = ButtonBarBinding.inflate(getLayoutInflater());
                    dialogBinding.textTitle.setText("主人三思，删除后就都没有咯！");
                    dialogBinding.buttonNegative.setText("确认，删除！");
                    DialogBuilder dialog = new DialogBuilder(this.getContext(), dialogBinding.getRoot(), Gravity.CENTER);
                    dialog.show();

                    dialogBinding.buttonNegative.setOnClickListener(new ShelfDeleteListener(ShelfFragment.this, dialog));
                    dialogBinding.buttonPositive.setOnClickListener(new CancelDialogListener(ShelfFragment.this, dialog));
                    dialog.dialog.show();
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage message) {
        // Runs on the main thread: codes 103, 108 and 109 reload page 1, and 107 empties the
        // adapter and refreshes the empty state.
        switch (message.code) {
            case 103:
            case 108:
            case 109:
                loadFirstPage();
                break;
            case 107:
                comicAdapter.clear();
                updateEmptyState();
                break;
        }
    }

    @Override
    public void onComicsUnfollowed(Bean<String> bean) {
        // A null or failed response changes nothing, so the checks stay in place for another
        // attempt.
        if (bean != null && bean.getCode() == 200) {
            int i = comicAdapter.checkedStates.size();
            // Walking from the end keeps the lower indexes valid while rows are removed, and
            // removing from items and checkedStates at the same index keeps them aligned; checks
            // false, true, true remove index 2, then index 1, leaving one comic.
            while (--i >= 0) {
                if (comicAdapter.checkedStates.get(i)) {
                    comicAdapter.items.remove(i);
                    comicAdapter.notifyItemRemoved(i);
                    comicAdapter.notifyItemRangeChanged(i, comicAdapter.getItemCount());
                    comicAdapter.checkedStates.remove(i);
                }
            }

            updateEmptyState();
            updateSelectAllButton();
            updateDeleteButton();
            ToastUtil.showToast(activity, "滴，删除成功！");
            // An emptied shelf leaves edit mode, which also hides the selection toolbar.
            if (comicAdapter.getItemCount() == 0) {
                setEditMode(false);
            }

            if (refreshCallback != null) {
                refreshCallback.onPullReset();
            }
        }
    }

    public void setRefreshCallback(RefreshListener callback) {
        refreshCallback = callback;
    }

    @Override
    public void onPageLoaded(Bean<Page> bean) {
        // Cleared first, so onError cannot roll page back again for a request that has already
        // been answered.
        loadingMore = false;
        if (bean != null) {
            // A non-empty page 1 replaces the list and the cache; an empty or failed page 1 clears
            // both; an empty or failed later page only takes the page counter back.
            if (bean.getCode() == 200 && bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                if (page == 1) {
                    comicList = bean.getData().getList();
                    comicAdapter.setItems(comicList);
                    AppUtils.putPref(activity, ShelfFragment.class.getName() + AppData.userId, comicList);
                } else {
                    // Later pages are appended, so page 3 adds its rows after those of pages 1 and
                    // 2.
                    comicAdapter.addItems(bean.getData().getList());
                }
            } else if (page == 1) {
                comicAdapter.clear();
                AppUtils.removePref(activity, ShelfFragment.class.getName() + AppData.userId);
            } else {
                // An empty page 3 sets page back to 2, so the next load-more asks for page 3
                // again.
                page--;
            }

            // Runs after every non-null response, so the recommendation area and the ads follow
            // the new item count.
            updateEmptyState();
            if (refreshCallback != null) {
                refreshCallback.onRefresh();
            }
        }
    }

    @Override
    public void onComicsLoaded(Bean<List<Comic>> bean) {
        // Only a 200 response with data fills the recommendation grid and shows its section;
        // otherwise the section stays as it was.
        if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
            recommendAdapter.setItems(bean.getData());
            binding.layout4.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdsLoaded(Bean<List<AD>> bean) {
        if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
            final List<AD> ads = bean.getData();
            // Icon URLs are collected in the same order as the ads, so a banner position indexes
            // the matching ad on click.
            List<String> urls = new ArrayList<>();
            for (AD ad : ads) {
                urls.add(ad.getIcon());
            }

            // The banner goes into card1 when the shelf has items and into card2 otherwise, and
            // the other card is hidden.
            if (comicAdapter.getItemCount() > 0) {
                setupBanner(urls, ads, binding.card1, binding.banner1);
                binding.card1.setVisibility(View.VISIBLE);
                binding.card2.setVisibility(View.GONE);
            } else {
                setupBanner(urls, ads, binding.card2, binding.banner2);
                binding.card1.setVisibility(View.GONE);
                binding.card2.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void setupBanner(List<String> urls, final List<AD> ads, CardView cardView, Banner banner) {
        // The loader resizes this card and banner from the card width each time a slide bitmap
        // arrives.
        banner.setImageLoader(new BannerImageLoader(ShelfFragment.this, cardView, banner));
        banner.setOnItemClickListener(new Banner.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ToastUtil.openAd(ads.get(position));
            }
        });

        banner.setDuration(3500L);
        banner.setSpeed(800);
        banner.setImages(urls);
        banner.startAutoPlay();
    }

    @Override
    public void onError(Throwable e) {
        // Only a pending load-more is undone, so a failed page 4 request returns page to 3; other
        // failures, including a failed page 1, leave page alone.
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
    }
}
