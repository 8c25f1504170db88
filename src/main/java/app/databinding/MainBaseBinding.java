/*
 * Holds final references to the home tab's views: a draggable floating button, left, main and
 * overlay containers, a logo, and a tab bar that holds a tab strip above a pager. The constructor
 * stores each argument after initialising the base class, and a subclass must pass the views in
 * parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melvitix.tool.util.DragFloatActionView;
import com.taltario.comic.mvvm.view.widget.MyFrameLayout;

/**
 * Home tab: category tabs over a pager, with a floating button (HomeFragment).
 */
public abstract class MainBaseBinding extends ViewDataBinding {
    @NonNull
    public final DragFloatActionView floatingButton;

    @NonNull
    public final FrameLayout leftContainer;

    @NonNull
    public final MyFrameLayout mainContainer;

    @NonNull
    public final FrameLayout overlayContainer;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final LinearLayout tabBar;

    /**
     * This binding does not link the tab strip to pager.
     */
    @NonNull
    public final TabLayout tabStrip;

    @NonNull
    public final ViewPager pager;

    /**
     * Three FrameLayout-compatible containers come in a row. MyFrameLayout is a distinct type, so
     * mixing up mainContainer with the others would fail a cast, but leftContainer and
     * overlayContainer can be swapped silently.
     */
    public MainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DragFloatActionView floatingButton,
        FrameLayout leftContainer,
        MyFrameLayout mainContainer,
        FrameLayout overlayContainer,
        ImageView logoImage,
        LinearLayout tabBar,
        TabLayout tabStrip,
        ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floatingButton = floatingButton;
        this.leftContainer = leftContainer;
        this.mainContainer = mainContainer;
        this.overlayContainer = overlayContainer;
        this.logoImage = logoImage;
        this.tabBar = tabBar;
        this.tabStrip = tabStrip;
        this.pager = pager;
    }
}
