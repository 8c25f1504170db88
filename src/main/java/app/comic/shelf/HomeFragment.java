/*
 * Hosts the home screen: a tab strip over a pager with four fragments, a header whose opacity and
 * elevation follow scroll progress, and a draggable floating ad button. Each of the first two tabs
 * reports its scroll through a HeaderScrollListener. The resulting offset is kept per tab, so
 * switching tabs restores that tab's header state. Config is loaded at start and again whenever
 * the user info changes; its reply decides whether the floating button shows and which ads to
 * request. The ad reply sets the button's icon and click handler, and event-bus messages tie it to
 * the child fragments.
 */
package app.comic.shelf;

import android.os.Build;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.databinding.MainBaseBinding;
import app.base.lib.event.EventMessage;
import app.comic.main.data.AppData;
import app.util.core.helper.AppHelper;
import app.view.common.util.CommonUtils;
import core.text.ArithHelper;
import core.util.ToastUtil;
import ui.util.ActivityNavigator;
import app.binding.view.callback.AdCallback;
import app.binding.view.callback.ConfigCallback;
import app.comic.presenter.AdPresenterImpl;
import app.comic.presenter.ConfigViewModel;
import app.keyboard.HeaderScrollListener;
import ui.base.BaseBindingFragment;
import ui.base.TabPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.melvitix.tool.bean.Bean;
import com.taltario.comic.R;
import com.taltario.comic.mvvm.model.bean.AD;
import com.taltario.comic.mvvm.model.bean.Config;
import com.taltario.comic.mvvm.model.bean.UserInfo;
import com.taltario.comic.mvvm.view.activity.SearchActivity;
import com.taltario.comic.mvvm.view.widget.MyFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseBindingFragment<MainBaseBinding> implements ConfigCallback, AdCallback {
    public TabPagerAdapter pagerAdapter;
    public List<Fragment> fragments;
    /**
     * Four entries, one per pager page; the titles themselves are empty.
     */
    public String[] tabTitles = {"", "", "", ""};
    /**
     * Whether the header currently has elevation, so applyHeaderState changes elevation only on a
     * transition.
     */
    public boolean headerElevated = false;

    /**
     * Header progress for tab 0, capped at 1, kept so that reselecting the tab restores its
     * header.
     */
    public float firstTabOffset;
    /**
     * Same as firstTabOffset, for tab 1.
     */
    public float secondTabOffset;
    public int selectedTab;
    public HeaderScrollListener scrollListener;
    public boolean errorShown;
    public HomeContentFragment homeContentFragment;
    public HomeFragment2 scrollTabFragment;
    public AdPresenterImpl floatAdViewModel;
    public ConfigViewModel configViewModel;

    public Handler handler = new Handler();

    /**
     * Run 500 ms after a finger lifts, to tell the floating button that scrolling has stopped.
     */
    public Runnable hideAdRunnable = new Runnable() {
        @Override
        public void run() {
            binding.floatingButton.onScrollStop();
        }
    };

    public UserInfo userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        AppData.userInfoLiveData.observe(this, new Observer<Bean<UserInfo>>() {
            @Override
            public void onChanged(Bean<UserInfo> userInfoBean) {
                // A user info change can alter VIP status, so config is reloaded to decide the
                // floating button's visibility again.
                userInfo = userInfoBean.getData();
                configViewModel.loadConfig();

            }
        });

        CommonUtils.fitStatusBar(getContext(), binding.leftContainer);
        CommonUtils.fitStatusBar(getContext(), binding.overlayContainer);

        fragments = new ArrayList<>();

        scrollTabFragment = new HomeFragment2();
        homeContentFragment = new HomeContentFragment();

        // List order fixes the tab positions: 0 HomeFragment2, 1 HomeContentFragment, 2 category,
        // 3 comic list. The switch below and getCurrentOffset rely on it.
        fragments.add(scrollTabFragment);
        fragments.add(homeContentFragment);
        fragments.add(new ComicCategoryFragment());
        fragments.add(new ComicListFragment());
        floatAdViewModel = CommonUtils.createPresenter(this, AdPresenterImpl.class);
        configViewModel = CommonUtils.createPresenter(this, ConfigViewModel.class);
        configViewModel.loadConfig();


        binding.tabStrip.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTab = tab.getPosition();

                tab.view.animate()
                        .scaleX(1.4f)
                        .scaleY(1.4f)
                        .translationY(-6)
                        .start();

                if (getContext() != null) {
                    // Tabs 0 and 1 restore their stored offset and are elevated above 0.5. Tabs 2
                    // and 3 have no scroll header, so the header is shown opaque and elevated.
                    switch (selectedTab) {
                        case 0:
                            if (firstTabOffset > 0.5f) {
                                getContext();
                                applyHeaderState(true, firstTabOffset);
                            } else {
                                getContext();
                                applyHeaderState(false, firstTabOffset);
                            }
                            break;

                        case 1:
                            if (secondTabOffset > 0.5f) {
                                getContext();
                                applyHeaderState(true, secondTabOffset);
                            } else {
                                getContext();
                                applyHeaderState(false, secondTabOffset);
                            }


                            break;

                        case 2:
                        case 3:
                            applyHeaderState(true, 1);
                            break;
                    }
                }

                // Event 101 tells the children which tab is current; HomeContentFragment runs its
                // banner only for tab 1.
                AppHelper.post(new EventMessage(101, selectedTab));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.view.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .translationY(0)
                        .start();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), tabTitles, fragments);

        binding.pager.setAdapter(pagerAdapter);
        // With a limit of three, all four pages stay created, so their scroll offsets and
        // listeners survive tab switches.
        binding.pager.setOffscreenPageLimit(fragments.size() - 1);
        binding.tabStrip.setupWithViewPager(binding.pager);
        // The start tab must be a valid index 0-3, since selectTab calls select on the tab found
        // there.
        int currentItem = ToastUtil.getStartTab(activity);

        selectTab(currentItem);

    }

    @Override
    public void initData() {

        binding.mainContainer.setTouchDispatchListener(new MyFrameLayout.TouchDispatchListener() {
            @Override
            public void onDispatchTouchEvent(MotionEvent ev) {
                int action = ev.getAction();

                switch (action) {

                    //手指按下
                    case MotionEvent.ACTION_DOWN:
                        binding.floatingButton.onScrollStart();

                        break;

                    //手指离开
                    case MotionEvent.ACTION_UP:
                        // Removing first leaves only one pending stop, so a quick second tap
                        // restarts the 500 ms wait.
                        handler.removeCallbacks(hideAdRunnable);
                        handler.postDelayed(hideAdRunnable, 500);
                        break;
                }
            }
        });


        scrollTabFragment.setScrollListener(new HeaderScrollListener() {
            @Override
            public void onHeaderScrolled(int scrollRange, int scrollY) {
                // Progress is the scroll distance over the range left after the header height. For
                // example, range 600 and header 200 give 400, so scrollY 300 yields 0.75, which
                // elevates the header at alpha 0.75.
                int scrollHeight = scrollRange - binding.leftContainer.getHeight();
                firstTabOffset = scrollY * 1.0f / scrollHeight;
                if (firstTabOffset > 1) firstTabOffset = 1;

                if (firstTabOffset > 0.5f) {
                    getContext();
                    applyHeaderState(true, firstTabOffset);
                } else {
                    getContext();
                    applyHeaderState(false, firstTabOffset);
                }

                if (scrollListener != null) {
                    // Passes on the reduced range, not the raw one, to this fragment's own
                    // listener.
                    scrollListener.onHeaderScrolled(scrollHeight, scrollY);
                }
            }

        });

        homeContentFragment.setScrollListener(new HeaderScrollListener() {
            @Override
            public void onHeaderScrolled(int scrollRange, int scrollY) {
                // Same computation as tab 0, kept in secondTabOffset.
                int scrollHeight = scrollRange - binding.leftContainer.getHeight();
                secondTabOffset = scrollY * 1.0f / scrollHeight;
                if (secondTabOffset > 1) secondTabOffset = 1;

                if (secondTabOffset > 0.5f) {
                    getContext();
                    applyHeaderState(true, secondTabOffset);
                } else {
                    getContext();
                    applyHeaderState(false, secondTabOffset);
                }

                if (scrollListener != null) {
                    scrollListener.onHeaderScrolled(scrollHeight, scrollY);
                }
            }

        });

        binding.logoImage.setOnClickListener(this);

    }


    public float getCurrentOffset() {
        switch (selectedTab) {
            case 0:
                return firstTabOffset;

            case 1:
                return secondTabOffset;

            default:
                // Tabs other than 0 and 1 always count as fully scrolled.
                return 1;
        }
    }

    public void setScrollListener(HeaderScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public final void applyHeaderState(boolean highlighted, float alpha) {
        if (highlighted) {
            // Elevation is only set on API 21 and later, yet headerElevated is still updated below
            // on older versions.
            if (!headerElevated && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.leftContainer.setElevation(2);
                binding.overlayContainer.setElevation(2);
            }
        } else {
            if (headerElevated && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.leftContainer.setElevation(0);
                binding.overlayContainer.setElevation(0);
            }
        }
        // Alpha is applied on every call, including when elevation is left unchanged.
        binding.leftContainer.setAlpha(alpha);

        headerElevated = highlighted;
    }

    public int getSelectedTab() {
        return selectedTab;
    }

    public void selectTab(int position) {
        TabLayout.Tab tab = binding.tabStrip.getTabAt(position);
        tab.select();
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.logo_image) {
            ActivityNavigator.startActivity(SearchActivity.class);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage msg) {
        switch (msg.code) {
            case 124:
                setErrorShown((Boolean) msg.data);
                break;
            case 100:
                // Data 0 rebroadcasts the current tab on 101. Any other value sends -1, which
                // makes HomeContentFragment pause its banner.
                if ((Integer) msg.data == 0) {
                    AppHelper.post(new EventMessage(101, selectedTab));
                } else {
                    AppHelper.post(new EventMessage(101, -1));
                }
                break;
            case 125:
                // Overscroll from HomeContentFragment fades the overlay over 200 px: 100 gives
                // alpha 0.5, and 200 or more gives 0.
                float fraction = (float) msg.data / 200;
                float clampedFraction = fraction > 1 ? 1 : fraction;
                binding.overlayContainer.setAlpha(1 - clampedFraction);
                break;
        }
    }


    public final void setErrorShown(boolean errorShown) {
        this.errorShown = errorShown;
        // True shows the tab bar and hides the main container; false does the reverse.
        binding.tabBar.setVisibility(this.errorShown ? View.VISIBLE : View.GONE);
        binding.mainContainer.setVisibility(this.errorShown ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onAdsLoaded(Bean<List<AD>> bean) {
        if (bean != null && bean.getCode() == 200 && bean.getData() != null && !bean.getData().isEmpty()) {
            // Only the first ad in the list is used.
            AD ad = bean.getData().get(0);
            binding.floatingButton.setImageUrl(ad.getIcon());
            binding.floatingButton.setOnClickListener(new AdClickListener(this, ad));
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onConfigLoaded(Bean<Config> configBean) {
        // Null or non-200 replies leave the button and ads as they are.
        if (configBean == null || configBean.getCode() != 200)
            return;

        // A VIP level above 1 hides the button whatever the config says.
        if (userInfo != null && userInfo.getIsvip() > 1) {
            binding.floatingButton.setVisibility(View.GONE);

        } else {
            if (configBean.getData().getAdDisplay().getFloatingAd() == 0) {
                binding.floatingButton.setVisibility(View.GONE);

            } else {
                binding.floatingButton.setVisibility(View.VISIBLE);
            }
        }


        int floatingAd = configBean.getData().getAdDisplay().getFloatingAd();


        // A nonzero floatingAd is passed as text to request ads, also for VIP users whose button
        // stays hidden.
        if (floatingAd != 0) {
            floatAdViewModel.loadAds(String.valueOf(floatingAd));
        }


        ArithHelper.newBuilder("").append(configBean.getData().getAdDisplay().getFloatingAd()).toString();
    }
}
