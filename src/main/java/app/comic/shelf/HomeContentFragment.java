/*
 * Builds the home recommendation page: an auto-playing banner with a blurred backdrop above a list
 * of recommendation sections, inside a scroll view with pull-to-refresh. Banners and sections are
 * first shown from the preferences cache and then reloaded through the presenter. Its callbacks
 * rebind the views and rewrite the cache. Scrolling moves the backdrop and overlay with the
 * content and reports progress to a HeaderScrollListener. Event 101 starts or pauses the banner,
 * and events 103/107 trigger a reload.
 */
package app.comic.shelf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.HomeContentBinding;
import app.binding.view.callback.HomeContract;
import app.binding.view.callback.RecommendCallback;
import app.comic.presenter.HomeRecommendPresenter;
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
import app.base.lib.event.EventMessage;
import app.base.util.AppUtils;
import app.tool.core.util.JsonHolder;
import app.util.core.helper.AppHelper;
import app.view.common.util.CommonUtils;
import core.util.ToastUtil;
import ui.base.BaseBindingFragment;
import app.banner.listeners.ImageLoader;
import imageloader.ImageRequest;
import jp.wasabeef.glide.transformations.BlurTransformation;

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
import com.taltario.comic.R;

public class HomeContentFragment extends BaseBindingFragment<HomeContentBinding> implements RecommendCallback {

    public HomeRecommendAdapter recommendAdapter;

    public HomeContract homePresenter;
    /**
     * Last section list bound. onRecommendLoaded compares new data against it so it can skip
     * rebuilding when nothing changed.
     */
    public List<Recommend> recommends;
    public HeaderScrollListener scrollListener;
    /**
     * Entries shown by the banner, cached under the class name plus "banner".
     */
    public List<BannerInfo> banners;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_content;
    }


    @Override
    public void initView() {
        Context context = getContext();
        if (context != null) {
            // Posted so it runs after layout, when getHeight reports the real height. The status
            // bar height is then added to it to push content below the status bar.
            binding.statusBarSpace.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams layoutParams = binding.statusBarSpace.getLayoutParams();
                    int spaceHeight = binding.statusBarSpace.getHeight();
                    layoutParams.height = CommonUtils.getStatusBarHeight(context) + spaceHeight;
                    binding.statusBarSpace.setLayoutParams(layoutParams);
                }
            });
        }

        // Lets the banner follow this fragment's lifecycle events.
        getLifecycle().addObserver(binding.banner);

        binding.recommendList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is turned off for the list, and scroll progress is tracked on
        // binding.scrollView instead.
        binding.recommendList.setNestedScrollingEnabled(false);


        homePresenter = CommonUtils.createPresenter(this, HomeRecommendPresenter.class);
    }


    @Override
    public void initData() {
        binding.refreshLayout.setRefreshEnabled(true);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new SpringLayout.RefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
            }

            @Override
            public void onLoadMore() {

            }
        });
        binding.refreshLayout.setOnOutOfBoundsListener(new SpringLayout.TranslationChangeListener() {
            @Override
            public void onTranslationChanged(float translation) {
                // Only non-negative overscroll is sent, as event 125. HomeFragment divides it by
                // 200 to fade its overlay.
                if (translation >= 0)
                    AppHelper.post(new EventMessage(125, translation));
            }
        });


        binding.banner.setImageLoader(new ImageLoader() {

            @Override
            public void load(Context ctx, Object image, ImageView imageView) {
                ImageRequest request = imageloader.ImageLoader.with(activity).load(image);
                // placeholder image resource
                request.placeholderId = R.mipmap.pic_placeholder_3_4;
                request.into(imageView);

            }
        });
        binding.banner.bindBackdropView(binding.bannerContainer, new ImageLoader() {

            @Override
            public void load(Context ctx, Object image, ImageView imageView) {
                ImageRequest builder = imageloader.ImageLoader.with(activity).load(image);
                // Blurs the backdrop copy of each banner image with radius 5 and sampling 20.
                builder.apply(new BlurTransformation(5, 20));
                builder.into(imageView);
            }
        });
        binding.banner.setOnItemClickListener(new Banner.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position comes from the banner and indexes banners, whose order matches the
                // thumbnail list built in bindBanners.
                ToastUtil.openBanner(banners.get(position));
            }
        });

        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollListener != null) {
                    // The banner's bottom edge is the scroll range the listener measures progress
                    // against.
                    int scrollHeight = binding.banner.getTop() + binding.banner.getHeight();
                    scrollListener.onHeaderScrolled(scrollHeight, scrollY);
                }
                // Moving the backdrop and overlay by -scrollY keeps them aligned with the scrolled
                // content. For example, scrollY 120 shifts both up 120 px.
                binding.bannerContainer.setTranslationY(-scrollY);
                binding.headerOverlay.setTranslationY(-scrollY);
            }
        });


        banners = AppUtils.getPref(activity, HomeContentFragment.class.getName() + "banner", new TypeToken<List<BannerInfo>>() {
        });
        bindBanners();


        recommends = AppUtils.getPref(activity, HomeContentFragment.class.getName() + "recommend", new TypeToken<List<Recommend>>() {
        });
        bindRecommends();

        // Cached data is bound first, so the page is filled before the network answers.
        reloadData();
    }

    public void setScrollListener(HeaderScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }


    /**
     * Does nothing when banners is null. Otherwise it maps each entry to its thumbnail, sets the
     * timing and starts auto-play.
     */
    public final void bindBanners() {
        if (banners != null) {
            List<String> list = new ArrayList<>();

            for (BannerInfo banner : banners) {
                list.add(banner.getThumb());
            }

            binding.banner.setDuration(3500L);
            binding.banner.setSpeed(800);
            binding.banner.setImages(list);
            binding.banner.startAutoPlay();
        }
    }

    /**
     * Each call creates a new adapter and fills it from recommends. A null list leaves the current
     * adapter untouched.
     */
    public final void bindRecommends() {
        if (recommends != null) {
            recommendAdapter = new HomeRecommendAdapter(activity);
            binding.recommendList.setAdapter(recommendAdapter);

            List items = new ArrayList<>();
            for (Recommend recommend : recommends) {
                // Style types 1-5, 7 and 8 each map to one item class. Any other value, such as 6,
                // adds no item for that section.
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
                }
            }
            //end text
            items.add(new TextItem(""));

            recommendAdapter.items.clear();
            recommendAdapter.items.addAll(items);
            recommendAdapter.notifyDataSetChanged();
        }
    }

    public final void reloadData() {
        // Both requests pass 2 to the presenter and return through onBannerListLoaded and
        // onRecommendLoaded.
        homePresenter.loadBanners(2);
        homePresenter.loadRecommend(2);
    }

    @Override
    public void onRecommendLoaded(Bean<List<Recommend>> recommendBean) {
        if (recommendBean != null && recommendBean.getCode() == 200 && recommendBean.getData() != null) {

            List<Recommend> oldData = recommends;
            List<Recommend> newData = recommendBean.getData();

            // Lists are compared element by element through their JSON form. A size difference, or
            // any one differing element such as the third of five, counts as changed.
            boolean equals = true;
            if (oldData == null || newData == null || oldData.size() != newData.size()) {
                equals = false;
            } else {
                for (int i = 0; i < oldData.size(); i++) {
                    if (!JsonHolder.toJson(oldData.get(i)).equals(JsonHolder.toJson(newData.get(i)))) {
                        equals = false;
                        break;
                    }
                }
            }

            // Rebinding and re-caching happen only on change, so an identical reply leaves the
            // existing adapter in place.
            if (!equals) {
                recommends = recommendBean.getData();
                bindRecommends();

                AppUtils.putPref(activity, HomeContentFragment.class.getName() + "recommend", recommends);
            }

        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onClick(View v) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage msg) {
        switch (msg.code) {
            case 101:
                // HomeFragment posts 101 with the selected tab index, and this fragment is tab 1,
                // so the banner plays only while tab 1 is shown. A value of -1 or any other index
                // pauses it.
                if ((Integer) msg.data == 1) {
                    binding.banner.onResume();
                } else {
                    binding.banner.onPause();
                }
                break;

            case 103:
            case 107:
                reloadData();
                break;
        }
    }

    @Override
    public void onBannerListLoaded(Bean<List<BannerInfo>> bannerListBean) {
        // A null reply is ignored. A non-200 code or missing data shows the server message and
        // keeps the current banners.
        if (bannerListBean != null) {
            if (bannerListBean.getCode() == 200 && bannerListBean.getData() != null) {
                banners = bannerListBean.getData();
                bindBanners();

                AppUtils.putPref(activity, HomeContentFragment.class.getName() + "banner", banners);
            } else {
                ToastUtil.showToast(bannerListBean.getMsg());
            }
        }
    }

}
