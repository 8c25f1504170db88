/*
 * Gives the home content tab typed, final references to its seven views: the refresh layout, a
 * status bar spacer, the banner backdrop, an overlay view, a scroll view, the banner and the
 * recommendation list. The constructor passes the binding bookkeeping to ViewDataBinding and
 * stores each view as given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.banner.Banner;
import com.melvitix.tool.widget.banner.BannerBackdropView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringScrollView;

/**
 * Home content tab: banner over a recommendation list, with pull-to-refresh (HomeContentFragment).
 */
public abstract class HomeContentBinding extends ViewDataBinding {
    /**
     * In HomeContentBindingImpl this is the layout's root, taken from slot 0.
     */
    @NonNull
    public final SpringLayout refreshLayout;

    @NonNull
    public final View statusBarSpace;

    @NonNull
    public final BannerBackdropView bannerContainer;

    @NonNull
    public final View headerOverlay;

    @NonNull
    public final SpringScrollView scrollView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final RecyclerView recommendList;

    /**
     * Views are matched by position, so their order and types must match HomeContentBindingImpl's
     * casts.
     */
    public HomeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SpringLayout refreshLayout,
        View statusBarSpace,
        BannerBackdropView bannerContainer,
        View headerOverlay,
        SpringScrollView scrollView,
        Banner banner,
        RecyclerView recommendList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.statusBarSpace = statusBarSpace;
        this.bannerContainer = bannerContainer;
        this.headerOverlay = headerOverlay;
        this.scrollView = scrollView;
        this.banner = banner;
        this.recommendList = recommendList;
    }
}
