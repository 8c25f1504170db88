/*
 * Holds typed, non-null references to thirteen views of a layout with an app bar, four
 * RecyclerViews, a SpaceRecyclerView and a SpringLayout, each assigned once in the constructor. A
 * subclass finds the views and passes them in, so the order of the constructor's parameters is the
 * contract between the two classes.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.taltario.comic.mvvm.view.widget.SpaceRecyclerView;

public abstract class AppBarListBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final LinearLayout layout2;
    @NonNull
    public final SpaceRecyclerView spaceList;
    @NonNull
    public final RecyclerView list1;
    @NonNull
    public final RecyclerView list2;
    @NonNull
    public final RecyclerView list3;
    @NonNull
    public final RecyclerView list4;
    @NonNull
    public final SpringLayout springLayout;
    @NonNull
    public final TextView titleText;

    /**
     * Parameters are matched by position, and two names are shifted: parameter layout is stored in
     * layout1 and parameter layout1 in layout2, so callers must follow the position, not the name.
     */
    public AppBarListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, ConstraintLayout constraintLayout, FrameLayout frameLayout, ImageView imageView, LinearLayout layout, LinearLayout layout1, SpaceRecyclerView spaceList, RecyclerView list1, RecyclerView list2, RecyclerView list3, RecyclerView list4, SpringLayout springLayout, TextView titleText) {
        // _localFieldCount sizes the superclass's table of observed fields; AppBarListBindingImpl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.constraintLayout = constraintLayout;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.layout1 = layout;
        this.layout2 = layout1;
        this.spaceList = spaceList;
        this.list1 = list1;
        this.list2 = list2;
        this.list3 = list3;
        this.list4 = list4;
        this.springLayout = springLayout;
        this.titleText = titleText;
    }
}
