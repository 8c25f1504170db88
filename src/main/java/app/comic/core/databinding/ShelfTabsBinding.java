/*
 * Holds typed references to the shelf screen's views: status bar space, a panel with the tab strip
 * and an edit button, a placeholder layout and the pager. The subclass looks them up and passes
 * them into the constructor.
 */
package app.comic.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Shelf tab: tabs (shelf, history) over a pager, with an edit button (ShelfTabsFragment).
 */
public abstract class ShelfTabsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout statusBarView;

    @NonNull
    public final LinearLayout panelLayout;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Looked up under the id tag_layout and cast to TextView, so that view must stay a TextView.
     */
    @NonNull
    public final TextView editButton;

    @NonNull
    public final LinearLayout placeholderLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The order matches bindings[1] to bindings[6] in the subclass.
     */
    public ShelfTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout statusBarView,
        LinearLayout panelLayout,
        TabLayout tabLayout,
        TextView editButton,
        LinearLayout placeholderLayout,
        ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBarView = statusBarView;
        this.panelLayout = panelLayout;
        this.tabLayout = tabLayout;
        this.editButton = editButton;
        this.placeholderLayout = placeholderLayout;
        this.viewPager = viewPager;
    }
}
