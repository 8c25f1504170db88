/*
 * Exposes the frame, image, container, TabLayout and ViewPager of a tabbed screen as final fields.
 * A concrete subclass supplies these views.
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

public abstract class TabsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager pager;

    /**
     * Views are assigned to fields in exactly the order they arrive. The local field count passes
     * straight to ViewDataBinding.
     */
    public TabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frame
        , ImageView image
        , LinearLayout container
        , TabLayout tabs
        , ViewPager pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.image = image;
        this.container = container;
        this.tabs = tabs;
        this.pager = pager;
    }

}
