/*
 * Holds non-null references to seventeen views of a layout that combines a search input, a banner
 * card, a tag view, a nested scroll view and several lists, each assigned once in the constructor.
 * A subclass finds the views and passes them in the constructor's parameter order, which is the
 * only link between its casts and these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.banner.Banner;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.tag.TagView;
import com.taltario.comic.mvvm.view.widget.SpaceRecyclerView;

public abstract class BannerNestedListBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SpaceRecyclerView spaceList;
    @NonNull
    public final RecyclerView listTop;
    @NonNull
    public final RecyclerView listBottom;
    @NonNull
    public final SpringLayout springLayout;
    @NonNull
    public final TagView tagView;
    @NonNull
    public final TextView titleText;

    /**
     * Position decides which field a view lands in, and four LinearLayout parameters sit side by
     * side, so swapping two of them compiles yet stores the wrong layout in topLayout,
     * bottomLayout, leftLayout or rightLayout.
     */
    public BannerNestedListBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, CardView cardView, EditText searchInput, FrameLayout container, ImageView image, ImageView coverImage, ImageView avatarImage, LinearLayout topLayout, LinearLayout bottomLayout, LinearLayout leftLayout, LinearLayout rightLayout, NestedScrollView scrollView, SpaceRecyclerView spaceList, RecyclerView listTop, RecyclerView listBottom, SpringLayout springLayout, TagView tagView, TextView titleText) {
        // _localFieldCount sizes the superclass's table of observed fields;
        // BannerNestedListBindingImpl passes 0, so nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.cardView = cardView;
        this.searchInput = searchInput;
        this.container = container;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.scrollView = scrollView;
        this.spaceList = spaceList;
        this.listTop = listTop;
        this.listBottom = listBottom;
        this.springLayout = springLayout;
        this.tagView = tagView;
        this.titleText = titleText;
    }
}
