/*
 * Holds direct references to the home page views so callers reach them without lookups. A subclass
 * finds the views, casts them and passes them to the constructor, which first sets up the base
 * class with the binding component, root and observed-field count, then stores each view in a
 * final field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.banner.Banner;
import com.melvitix.tool.widget.banner.BannerBackdropView;
import com.melvitix.tool.widget.banner.IndicatorView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringScrollView;

/**
 * Home page: banner over sections (HomeFragment2).
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
    /**
     * The outer layout; the implementing class fills it from slot 0 of the mapped bindings, which
     * is the layout root.
     */
    @NonNull
    public final SpringLayout springLayout;

    @NonNull
    public final BannerBackdropView backdrop;

    @NonNull
    public final View overlay;

    @NonNull
    public final SpringScrollView scrollView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final IndicatorView indicator;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout titleBar;

    /**
     * Arguments are stored in the field of the same name. A subclass must pass the views in
     * exactly this parameter order, or its casts will fail.
     */
    public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SpringLayout springLayout,
        BannerBackdropView backdrop,
        View overlay,
        SpringScrollView scrollView,
        Banner banner,
        IndicatorView indicator,
        RecyclerView recyclerView,
        FrameLayout titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.springLayout = springLayout;
        this.backdrop = backdrop;
        this.overlay = overlay;
        this.scrollView = scrollView;
        this.banner = banner;
        this.indicator = indicator;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
}
