/*
 * Base binding that stores typed references to eight views of a banner page rooted in a
 * FrameLayout, including images, a plain click-area View and four TextViews. It holds no
 * variables. A subclass resolves the views and passes them to the constructor, which forwards the
 * binding component, root and local field count to ViewDataBinding before storing each reference
 * as given.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Banner page (SearchBannerAdapter, RecommendBannerItem).
 */
public abstract class BannerItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout itemLayout;

    @NonNull
    public final ImageView placeholder;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final View clickArea;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView categories;

    @NonNull
    public final TextView categoryText;

    public BannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout itemLayout,
        ImageView placeholder,
        ImageView cover,
        View clickArea,
        TextView title,
        TextView titleText,
        TextView categories,
        TextView categoryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.placeholder = placeholder;
        this.cover = cover;
        this.clickArea = clickArea;
        this.title = title;
        this.titleText = titleText;
        this.categories = categories;
        this.categoryText = categoryText;
    }
}
