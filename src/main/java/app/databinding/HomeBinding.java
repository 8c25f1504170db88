/*
 * Keeps typed references to the views of one inflated layout: two Banners, two CardViews,
 * ImageViews, four LinearLayouts, a SpringScrollView inside the layout, a SpaceRecyclerView, a
 * RecyclerView, a SpringLayout and TextViews. Each field is final and set once from a constructor
 * argument at a fixed position. HomeBindingImpl looks the views up by id and passes them in
 * exactly the parameter order declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.banner.Banner;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringScrollView;
import com.taltario.comic.mvvm.view.widget.SpaceRecyclerView;

public abstract class HomeBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner1;

    @NonNull
    public final Banner banner2;

    @NonNull
    public final CardView card1;

    @NonNull
    public final CardView card2;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final LinearLayout layout2;

    @NonNull
    public final LinearLayout layout3;

    @NonNull
    public final LinearLayout layout4;

    @NonNull
    public final SpringScrollView scrollView;

    /**
     * Declared as SpaceRecyclerView rather than RecyclerView, so that widget's own methods are
     * reachable without a cast.
     */
    @NonNull
    public final SpaceRecyclerView spaceRecycler;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SpringLayout springLayout;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    /**
     * Declared last, after the TextViews, so it takes the final constructor argument.
     */
    @NonNull
    public final ImageView image3;

    /**
     * Matches each argument to a field by position, not by name. There are several adjacent
     * ImageView, LinearLayout and TextView slots, so swapping two same-typed neighbours compiles
     * but binds the wrong view. Any reordering here must be mirrored in the argument order in
     * HomeBindingImpl.
     */
    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Banner banner1, Banner banner2, CardView card1, CardView card2, ImageView image1,
        ImageView unusedImage, ImageView image2, LinearLayout layout1, LinearLayout layout2,
        LinearLayout layout3, LinearLayout layout4, SpringScrollView scrollView,
        SpaceRecyclerView spaceRecycler, RecyclerView recycler,
        SpringLayout springLayout, TextView unusedText, TextView text1, TextView text2, TextView text3,
        ImageView image3) {
        // The base class must be initialised with the component, root and observed-field count
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner1 = banner1;
        this.banner2 = banner2;
        this.card1 = card1;
        this.card2 = card2;
        this.image1 = image1;
        this.image2 = image2;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.scrollView = scrollView;
        this.spaceRecycler = spaceRecycler;
        this.recycler = recycler;
        this.springLayout = springLayout;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.image3 = image3;
    }
}
