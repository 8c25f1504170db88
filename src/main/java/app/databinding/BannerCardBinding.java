/*
 * Holds non-null references to nine views of a banner card layout, among them a Banner, a
 * CardView, three ImageViews and a RecyclerView, each assigned once in the constructor.
 * BannerCardBindingImpl looks the views up and passes them in the constructor's parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.banner.Banner;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public abstract class BannerCardBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView image1;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final ImageView image3;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final SpringLayout springLayout;

    /**
     * Arguments are matched by position only, so the subclass's casts must list the views in
     * exactly this order; swapping two views of the same type, such as two of the ImageViews,
     * compiles but stores the wrong view.
     */
    public BannerCardBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, TextView titleText, ConstraintLayout rootLayout, CardView cardView, FrameLayout container, ImageView image1, ImageView image2, ImageView image3, LinearLayout linearLayout, RecyclerView listView, SpringLayout springLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.titleText = titleText;
        this.cardView = cardView;
        this.container = container;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.listView = listView;
        this.springLayout = springLayout;
    }
}
