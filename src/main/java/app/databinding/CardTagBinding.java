/*
 * Keeps typed references to five views of one inflated layout: a ConstraintLayout, a
 * RatioImageView, a TagView and two TextViews, each in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RatioImageView;
import com.melvitix.tool.widget.tag.TagView;

public abstract class CardTagBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RatioImageView image;

    @NonNull
    public final TagView tag;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    /**
     * Takes the views in a fixed positional order. The ConstraintLayout field root is assigned
     * from its own argument and separately from _root, which goes to the base class.
     */
    public CardTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout root, CardView card, RatioImageView image, LinearLayout layout,
        TagView tag, TextView text1, TextView text2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.image = image;
        this.tag = tag;
        this.text1 = text1;
        this.text2 = text2;
    }
}
