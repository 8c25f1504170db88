/*
 * Runs a comic search screen that switches between three states: a start view with history tags, a
 * paged result list, and a no-result view that requests liked comics. A search starts from the
 * keyboard's search action or a tapped history tag. Both paths record the term as a tag at the
 * front, reset page to 1 and call searchPresenter.search with keyword, page and AppData.pageSize.
 * The refresh layout reuses the stored keyword to reload page 1 or fetch the next page.
 * onPageLoaded either replaces the result list (page 1) or appends to it, while the banner, comic
 * list and ad callbacks fill the other areas.
 */
package com.taltario.comic.mvvm.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import app.comic.main.data.AppData;
import app.view.common.util.CommonUtils;
import core.util.ToastUtil;
import ui.util.ActivityNavigator;
import app.databinding.BannerNestedListBinding;
import app.databinding.ButtonBarBinding;
import app.databinding.RatioItemBinding;
import app.databinding.RatioTagItemBinding;
import app.binding.view.callback.AdCallback;
import app.binding.view.callback.ComicListCallback;
import app.binding.view.callback.SearchContract;
import app.binding.view.callback.PageBannerCallback;
import app.binding.view.callback.LikedComicsContract;
import app.binding.view.callback.AdContract;
import app.comic.adapter.SearchBannerAdapter;
import app.comic.adapter.ComicAdapter;
import app.comic.adapter.ComicCardAdapter;
import app.ui.listener.SearchClearClick;
import app.ui.listener.SearchDismissClick;
import app.comic.presenter.AdPresenterImpl;
import app.comic.presenter.ComicListPresenter;
import app.comic.presenter.SearchPresenter;
import ui.base.BaseBindingActivity;
import ui.base.BaseBindingAdapter;
import ui.DialogBuilder;
import app.banner.listeners.ImageLoader;
import com.melvitix.tool.widget.tag.TagItem;

import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.banner.Banner;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.tag.TagView;
import com.taltario.comic.R;
import com.taltario.comic.mvvm.model.bean.AD;
import com.taltario.comic.mvvm.model.bean.BannerInfo;
import com.taltario.comic.mvvm.model.bean.Comic;
import com.taltario.comic.mvvm.model.bean.Page;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseBindingActivity<BannerNestedListBinding> implements PageBannerCallback, ComicListCallback, AdCallback {
    /**
     * Last submitted search term. Refresh and load-more resend it, and onPageLoaded hands it to
     * resultAdapter together with the first page.
     */
    public String keyword;
    /**
     * 1-based page number of the current search. It is reset to 1 for each new search or refresh
     * and advanced by one for each load-more.
     */
    public int page;
    public ComicAdapter resultAdapter;
    public SearchBannerAdapter bannerAdapter;
    public ComicCardAdapter comicAdapter;
    /**
     * All three presenters are created at the end of initView, so they are null before it runs.
     */
    public SearchContract searchPresenter;
    public LikedComicsContract comicListPresenter;
    public AdContract adPresenter;

    @Override
    public void onError(Throwable throwable) {

    }

    /**
     * The two-column grid is filled and leftLayout is revealed only for a code 200 response with
     * non-null data. Any other response leaves the view unchanged.
     */
    @Override
    public void onBannersLoaded(Bean<List<BannerInfo>> info) {
        if (info != null) {
            if (info.getCode() == 200) {
                if (info.getData() != null) {
                    bannerAdapter.setItems(info.getData());
                    binding.leftLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Same checks as onBannersLoaded, but for the three-column card grid and rightLayout.
     */
    @Override
    public void onComicsLoaded(Bean<List<Comic>> info) {
        if (info != null) {
            if (info.getCode() == 200) {
                if (info.getData() != null) {
                    comicAdapter.setItems(info.getData());
                    binding.rightLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * For page 1, the size of the list picks the view state: a non-empty list shows results (state
     * 1) and replaces the adapter contents, while an empty list switches to state 2, which also
     * requests liked comics. Later pages only append, so for example an empty page 2 changes
     * nothing on screen.
     */
    @Override
    public void onPageLoaded(Bean<Page> response) {
        if (response != null) {
            if (response.getCode() == 200) {
                if (response.getData() != null) {
                    if (response.getData().getList() != null) {
                        if (page == 1) {
                            showState(response.getData().getList().size() > 0 ? 1 : 2);
                            if (response.getData().getList().size() > 0) {
                                // Only the first page updates the adapter's keyword; appended
                                // pages keep the one set here.
                                resultAdapter.keyword = keyword;
                                resultAdapter.setItems(response.getData().getList());
                            }
                        } else {
                            if (response.getData().getList().size() > 0) {
                                resultAdapter.addItems(response.getData().getList());
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void initData() {
        // The clear icon (coverImage) is visible only while the input holds at least one
        // character.
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    binding.coverImage.setVisibility(View.VISIBLE);
                }else{
                    binding.coverImage.setVisibility(View.GONE);
                }
            }
        });
        // Only IME_ACTION_SEARCH is handled, and an empty input is ignored. Returning false leaves
        // the action unconsumed, so the editor's default handling still runs.
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = v.getText().toString();
                    if (!keyword.equals("")) {
                        binding.topLayout.setVisibility(View.GONE);
                        // The new term is added at position 0 so the latest search appears first
                        // among the history tags.
                        TagItem item = new TagItem(keyword, ContextCompat.getColor(activity, R.color.colorAccent2), R.drawable.shape_tag1);
                        binding.tagView.addTag(0, item);
                        page = 1;
                        searchPresenter.search(keyword, page, AppData.pageSize);
                        CommonUtils.hideKeyboard(binding.searchInput);
                    }
                }
                return false;
            }
        });
        binding.springLayout.setRefreshEnabled(true);
        binding.springLayout.setLoadMoreEnabled(true);
        // Both refresh and load-more reuse the stored keyword, so they repeat the last submitted
        // search rather than whatever the input currently holds.
        binding.springLayout.setOnRefreshLoadMoreListener(new SpringLayout.RefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                searchPresenter.search(keyword, page, AppData.pageSize);
            }

            @Override
            public void onLoadMore() {
                // Example: with page 1 on screen, load-more sets page to 2 and requests the second
                // page, whose items onPageLoaded then appends.
                page += 1;
                searchPresenter.search(keyword, page, AppData.pageSize);
            }
        });
        // Tapping a history tag runs the same steps as a keyboard search. It also copies the term
        // into the input and places the cursor at its end.
        binding.tagView.setOnItemClickListener(new TagView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, TagItem item) {
                binding.topLayout.setVisibility(View.GONE);
                keyword = item.getText();
                binding.searchInput.setText(keyword);
                binding.searchInput.setSelection(keyword.length());
                // The tapped item is added again at position 0 so the reused term appears first.
                binding.tagView.addTag(0, item);
                page = 1;
                searchPresenter.search(keyword, page, AppData.pageSize);
                CommonUtils.hideKeyboard(binding.searchInput);
            }
        });
        // Result rows and recommended cards both open ComicDetailsActivity, passing the comic id
        // under the key "id". These assignments need resultAdapter and comicAdapter, which
        // initView creates.
        resultAdapter.listener = new BaseBindingAdapter.OnItemClickListener<RatioTagItemBinding, Comic>() {
            @Override
            public void onItemClick(View view, RatioTagItemBinding itemBinding, Comic item, int pos) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                ActivityNavigator.startActivity(ComicDetailsActivity.class, bundle);
            }
        };
        comicAdapter.listener = new BaseBindingAdapter.OnItemClickListener<RatioItemBinding, Comic>() {
            @Override
            public void onItemClick(View view, RatioItemBinding itemBinding, Comic item, int pos) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                ActivityNavigator.startActivity(ComicDetailsActivity.class, bundle);
            }
        };
        // The activity handles these three clicks itself in onClick.
        binding.coverImage.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.avatarImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.coverImage:
                binding.searchInput.setText("");
                // State 0 rechecks the tag list, so the history area reappears if any searches
                // were recorded.
                showState(0);
                CommonUtils.showKeyboard(binding.searchInput);
                break;
            case R.id.titleText:
                // The confirmation dialog uses the inflated button bar as its content. Its buttons
                // are wired after show() through the same binding.
                ButtonBarBinding dialogBinding = ButtonBarBinding.inflate(getLayoutInflater());
                dialogBinding.textTitle.setText("确认要删除所有记录吗？");
                DialogBuilder builder = new DialogBuilder(activity, dialogBinding.getRoot(), Gravity.CENTER);
                builder.show();
                dialogBinding.buttonNegative.setOnClickListener(new SearchClearClick(this,builder));
                dialogBinding.buttonPositive.setOnClickListener(new SearchDismissClick(this,builder));
                builder.dialog.show();
                break;
            case R.id.avatarImage:
                finish();
                break;
        }
    }

    /**
     * The image list is built in the same order as ads, so the position passed to the click
     * listener indexes the matching AD. For example, tapping the third image opens ads.get(2).
     * Nothing is shown unless the response has code 200 and non-null data.
     */
    @Override
    public void onAdsLoaded(Bean<List<AD>> info) {
        if (info != null) {
            if (info.getCode() == 200) {
                if (info.getData() != null) {
                    List<AD> ads = info.getData();
                    List<String> list = new ArrayList<>();
                    for (AD ad : ads) {
                        list.add(ad.getIcon());
                    }
                    binding.banner.setImageLoader(new ImageLoader() {
                        @Override
                        public void load(Context context, Object pic, ImageView iv) {
                            // Each image is loaded with Glide from the icon value of its AD.
                            Glide.with(context).load(pic).into(iv);
                        }
                    });
                    binding.banner.setOnItemClickListener(new Banner.OnItemClickListener() {
                        @Override
                        public void onItemClick(View v, int pos) {
                            ToastUtil.openAd(ads.get(pos));
                        }
                    });
                    binding.banner.setDuration(3500);
                    binding.banner.setSpeed(800);
                    binding.banner.setImages(list);
                    binding.banner.startAutoPlay();
                    binding.cardView.setVisibility(View.VISIBLE);
                    // The height is set in a posted runnable because getWidth() has a value only
                    // after layout. For example, a card 1101 px wide gets a height of 300 px.
                    binding.cardView.post(new Runnable() {
                        @Override
                        public void run() {
                            // keep the banner's width-to-height ratio at 3.67
                            int width = binding.cardView.getWidth();
                            binding.cardView.getLayoutParams().height = (int) (width / 3.67f);
                        }
                    });
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    /**
     * State 0 is the start view, 1 the result list and 2 the no-result view; any other value
     * changes nothing. In state 0, the history area (bottomLayout) is shown only when tagView
     * holds at least one tag.
     */
    public final void showState(int state) {
        switch (state) {
            case 0:
                binding.topLayout.setVisibility(View.VISIBLE);
                binding.springLayout.setVisibility(View.GONE);
                binding.scrollView.setVisibility(View.GONE);
                List<TagItem> items = binding.tagView.getTags();
                if (items != null && items.size() > 0) {
                    binding.bottomLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.bottomLayout.setVisibility(View.GONE);
                }
                break;
            case 1:
                binding.topLayout.setVisibility(View.GONE);
                binding.springLayout.setVisibility(View.VISIBLE);
                binding.scrollView.setVisibility(View.GONE);
                break;
            case 2:
                binding.topLayout.setVisibility(View.GONE);
                binding.springLayout.setVisibility(View.GONE);
                binding.scrollView.setVisibility(View.VISIBLE);
                // This call relies on comicListPresenter having been created in initView.
                comicListPresenter.loadLikedComics();
                break;
        }
    }

    /**
     * showState(0) runs before the adapters and presenters exist. That works because state 0
     * touches only views. The search recommendation and the ads are each requested once here,
     * after their presenters are created.
     */
    @Override
    public void initView() {
        setLightStatusBar(true);
        CommonUtils.fitStatusBar(getActivity(), binding.container);
        CommonUtils.showKeyboard(binding.searchInput);
        showState(0);
        resultAdapter = new ComicAdapter(getActivity());
        binding.spaceList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.spaceList.setAdapter(resultAdapter);
        bannerAdapter = new SearchBannerAdapter(getActivity());
        // A two-column grid holds the recommended items and a three-column grid holds the comic
        // cards.
        binding.listTop.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.listTop.setAdapter(bannerAdapter);
        comicAdapter = new ComicCardAdapter(getActivity());
        binding.listBottom.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.listBottom.setAdapter(comicAdapter);
        // Nested scrolling is turned off for the card grid, so it does not take part in nested
        // scrolling with its parent.
        binding.listBottom.setNestedScrollingEnabled(false);

        searchPresenter = CommonUtils.createPresenter(this, SearchPresenter.class);
        searchPresenter.loadSearchRecommend();
        comicListPresenter = CommonUtils.createPresenter(this, ComicListPresenter.class);
        adPresenter = CommonUtils.createPresenter(this, AdPresenterImpl.class);
        adPresenter.loadAds("11");
    }
}
