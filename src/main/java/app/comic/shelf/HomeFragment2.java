/*
 * Shows the home screen: an auto-playing image banner with a blurred backdrop above a list of
 * recommendation sections, inside a pull-to-refresh layout and a nested scroll view. initView
 * sizes the header views and creates the presenter; initData wires the listeners, draws the last
 * cached banners and recommendations at once, then asks the presenter for fresh ones. The
 * presenter answers through onBannerListLoaded and onRecommendLoaded, which rebuild the views and
 * write the new lists back to preferences under the same keys they were read from. Event-bus
 * messages can trigger a reload or pause and resume the banner.
 */
package app.comic.shelf;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import jp.wasabeef.glide.transformations.BlurTransformation;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.HomeFragmentBinding;
import app.binding.view.callback.HomeContract;
import app.binding.view.callback.RecommendCallback;
import app.comic.adapter.HomeRecommendAdapter;
import app.comic.ui.detail.item.BannerItem;
import app.comic.ui.detail.item.CompactRecommendItem;
import app.comic.ui.detail.item.GridRecommendItem;
import app.comic.ui.detail.item.LinearRecommendItem;
import app.comic.ui.detail.item.RecommendBannerItem;
import app.comic.ui.detail.item.RecommendCarouselItem;
import app.comic.ui.detail.item.RecommendGridItem;
import app.comic.ui.detail.item.TextItem;
import app.keyboard.HeaderScrollListener;
import app.comic.presenter.HomeRecommendPresenter;
import app.base.lib.event.EventMessage;
import app.base.util.AppUtils;
import app.tool.core.util.JsonHolder;
import app.util.core.helper.AppHelper;
import app.view.common.util.CommonUtils;
import core.util.ToastUtil;
import ui.base.BaseBindingFragment;
import app.banner.listeners.ImageLoader;
import com.taltario.comic.R;

import com.google.gson.reflect.TypeToken;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.banner.Banner;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.taltario.comic.mvvm.model.bean.BannerInfo;
import com.taltario.comic.mvvm.model.bean.Recommend;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment2 extends BaseBindingFragment<HomeFragmentBinding> implements RecommendCallback {
    /**
     * Created in initView; loadData calls it, so initData and any refresh must come after
     * initView.
     */
    public HomeContract presenter;
    /**
     * Last recommendation list shown; it is read from preferences, then replaced by responses that
     * differ from it.
     */
    public List<Recommend> recommends;
    /**
     * Same order as the images handed to the banner, so a banner click position indexes straight
     * into this list.
     */
    public List<BannerInfo> banners;
    public HomeRecommendAdapter adapter;
    public HeaderScrollListener scrollListener;

    @Override
    public void initView() {
        Context context = getContext();
        if (context != null) {
            // Posted so the banner has been laid out and getWidth() returns its real size instead
            // of 0.
            binding.banner.post(new Runnable() {
                @Override
                public void run() {
                    // Example at 3 px per dp with a 1080 px wide banner: (1080 - 84) / 1.7777778 =
                    // 560.25, plus 30 gives 590.25, which the int cast turns into 590.
                    int height = (int) ((binding.banner
                            .getWidth() - CommonUtils.
                            dpToPx(activity, 28f)) / 1.7777778f + CommonUtils.dpToPx(activity, 10f));
                    ViewGroup.LayoutParams params = binding.backdrop.getLayoutParams();
                    // Continuing the example, 590 + 120 = 710 px becomes the height of both the
                    // backdrop and the overlay.
                    height += CommonUtils.dpToPx(activity, 40f);
                    params.height = height;
                    binding.overlay.getLayoutParams().height = height;

                    params = binding.titleBar.getLayoutParams();
                    height += CommonUtils.dpToPx(activity, 12f);
                    // 710 + 36 = 746 px, plus the status bar height, becomes the title bar height.
                    params.height = CommonUtils.getStatusBarHeight(context) + height;
                }
            });
        }
        // Lets the banner follow the fragment's lifecycle.
        getLifecycle().addObserver(binding.banner);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Turned off so the list scrolls as part of the outer NestedScrollView rather than on its
        // own.
        binding.recyclerView.setNestedScrollingEnabled(false);
        presenter = CommonUtils.createPresenter(this, HomeRecommendPresenter.class);
    }

    @Override
    public void initData() {
        binding.springLayout.setRefreshEnabled(true);
        binding.springLayout.setOnRefreshLoadMoreListener(new SpringLayout.RefreshListener() {
            @Override
            public void onRefresh() {
                // A pull refresh asks for both lists again; the header and list stay as they are
                // until a response arrives.
                loadData();
            }

            @Override
            public void onLoadMore() {

            }
        });
        binding.springLayout.setOnOutOfBoundsListener(new SpringLayout.TranslationChangeListener() {
            @Override
            public void onTranslationChanged(float translation) {
                // Only non-negative translations are posted, as event code 125 with the
                // translation as its data.
                if (translation >= 0)
                    AppHelper.post(new EventMessage(125, translation));
            }
        });
        binding.banner.setImageLoader(new ImageLoader() {
            @Override
            public void load(Context context, Object path, ImageView imageView) {
                // Banner pages load through Glide with a placeholder shown until the image
                // arrives.
                RequestBuilder<Drawable> request = Glide.with(activity).load(path);
                // placeholder shown while loading
                request = request.placeholder(R.drawable.lightning_holder);
                request.into(imageView);
            }
        });
        binding.banner.bindBackdropView(binding.backdrop, new ImageLoader() {
            @Override
            public void load(Context context, Object path, ImageView imageView) {
                // The backdrop loads the same path with a blur transform (radius 5, sampling 20).
                RequestBuilder<Drawable> request = Glide.with(activity).load(path);
                request = request.apply(RequestOptions.bitmapTransform(new BlurTransformation(5, 20)));
                request.into(imageView);
            }
        });
        binding.banner.setIndicatorView(binding.indicator);
        binding.banner.setOnItemClickListener(new Banner.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // The position maps onto banners because setupBanner builds the image list in the
                // order of that list.
                ToastUtil.openBanner(banners.get(pos));
            }
        });
        binding.scrollView.addOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The listener gets the banner's bottom edge (top + height) together with the
                // current scroll offset.
                if (scrollListener != null) {
                    int top = binding.banner.getTop();
                    scrollListener.onHeaderScrolled(binding.banner.getHeight() + top, scrollY);
                }
                // The backdrop and overlay move up by the scroll offset so they stay lined up with
                // the scrolling content.
                binding.backdrop.setTranslationY(-scrollY);
                binding.overlay.setTranslationY(-scrollY);
            }
        });

        // Cached lists are shown first so the screen is filled before the network answers; the
        // keys match those that putPref writes in the load callbacks.
        banners = AppUtils.getPref(activity, HomeFragment2.class.getName() + "banner",
                new TypeToken<List<BannerInfo>>() {
                });
        setupBanner();
        recommends = AppUtils.getPref(activity, HomeFragment2.class.getName() + "recommend",
                new TypeToken<List<Recommend>>() {
                });
        setupRecommend();
        loadData();
    }

    /**
     * Does nothing while banners is null; otherwise it takes one thumbnail per banner in list
     * order, sets the timing values and restarts auto-play.
     */
    public final void setupBanner() {
        if (banners != null) {
            List images = new ArrayList<>();
            for (BannerInfo info : banners) {
                images.add(info.getThumb());
            }
            binding.banner.setDuration(3500L);
            binding.banner.setSpeed(800);
            binding.banner.setImages(images);
            binding.banner.startAutoPlay();
        }
    }

    /**
     * Each call makes a new adapter and attaches it, then maps each recommendation to an item by
     * its style type. Types 1–5, 7 and 8 each get their own item class; 6 and any other value add
     * nothing. A text item always closes the list, so even an empty list shows that footer.
     */
    public final void setupRecommend() {
        if (recommends != null) {
            adapter = new HomeRecommendAdapter(activity);
            binding.recyclerView.setAdapter(adapter);
            List items = new ArrayList<>();
            for (Recommend recommend : recommends) {
                switch (recommend.getStyleType()) {
                    case 1:
                        items.add(new RecommendBannerItem(recommend));
                        break;
                    case 2:
                        items.add(new GridRecommendItem(recommend));
                        break;
                    case 3:
                        items.add(new CompactRecommendItem(recommend));
                        break;
                    case 4:
                        items.add(new LinearRecommendItem(recommend));
                        break;
                    case 5:
                        items.add(new BannerItem(recommend));
                        break;
                    case 7:
                        items.add(new RecommendGridItem(JsonHolder.fromJson(recommend, Recommend.class)));
                        break;
                    case 8:
                        items.add(new RecommendCarouselItem(recommend));
                        break;
                    default:
                        break;
                }
            }
            items.add(new TextItem("ヾ(｡･ω･｡)到底还是被你发现了~"));
            adapter.items.clear();
            adapter.items.addAll(items);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Both requests ask for page 1; their results come back through onBannerListLoaded and
     * onRecommendLoaded.
     */
    public final void loadData() {
        presenter.loadBanners(1);
        presenter.loadRecommend(1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onRecommendLoaded(Bean<List<Recommend>> recommendBean) {
        // Responses with a missing body, a code other than 200 or null data are dropped, and the
        // cached list stays on screen.
        if (recommendBean != null &&
                recommendBean.getCode() == 200 &&
                recommendBean.getData() != null) {
            List<Recommend> old = recommends;
            List<Recommend> data = recommendBean.getData();
            boolean same = false;
            // Two lists count as the same only when their sizes match and every pair at the same
            // index serializes to equal JSON. For example, five cached items against five
            // identical ones keep the current adapter, while six new items, or one changed field,
            // rebuild it.
            if (old != null && data != null && old.size() == data.size()) {
                same = true;
                for (int i = 0; i < old.size(); i++) {
                    if (!JsonHolder.toJson(old.get(i)).equals(JsonHolder.toJson(data.get(i)))) {
                        same = false;
                        break;
                    }
                }
            }
            // Rebuilding and re-caching happen only on a change, so a refresh that returns the
            // same content does not reset the list.
            if (!same) {
                recommends = recommendBean.getData();
                setupRecommend();
                AppUtils.putPref(activity, HomeFragment2.class.getName() + "recommend", recommends);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final EventMessage message) {
        switch (message.code) {
            case 103:
            case 107:
                loadData();
                break;
            case 101:
                // Expects the data to be an Integer: 0 resumes the banner and any other value
                // pauses it.
                if ((int) message.data == 0) {
                    binding.banner.onResume();
                } else {
                    binding.banner.onPause();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onBannerListLoaded(Bean<List<BannerInfo>> bannerListBean) {
        // Unlike recommendations, accepted banner lists are not compared with the current one;
        // each accepted list rebuilds the banner and is cached again.
        if (bannerListBean != null &&
                bannerListBean.getCode() == 200 &&
                bannerListBean.getData() != null) {
            banners = bannerListBean.getData();
            setupBanner();
            AppUtils.putPref(activity, HomeFragment2.class.getName() + "banner", banners);
        }
    }

    /**
     * May be set at any time; the scroll callback skips it while it is null.
     */
    public void setScrollListener(HeaderScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }
}
