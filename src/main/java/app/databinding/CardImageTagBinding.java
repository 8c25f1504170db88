/*
 * Keeps typed references to six views of one inflated layout: two ImageViews, a TagView and three
 * TextViews, each in a final field annotated @NonNull.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.tag.TagView;

public abstract class CardImageTagBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final TagView tag;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    /**
     * Matches each argument to a field by position, so a caller that swaps two same-typed views,
     * such as text1 and text2, still compiles but binds the wrong view.
     */
    public CardImageTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView card, FrameLayout frame, ImageView image1, ImageView image2, TagView tag,
        TextView text1, TextView text2, TextView text3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image1 = image1;
        this.image2 = image2;
        this.tag = tag;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }
}
