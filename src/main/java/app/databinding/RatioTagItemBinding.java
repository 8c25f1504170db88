/*
 * Holds non-null references to six views of a tagged item layout, a ConstraintLayout, a
 * RatioImageView, a TagView and three TextViews, each assigned once in the constructor from the
 * views a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RatioImageView;
import com.melvitix.tool.widget.tag.TagView;

public abstract class RatioTagItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final RatioImageView ratioImage;
    @NonNull
    public final TagView tagView;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;

    /**
     * Arguments are placed by position; the three TextView parameters share one type, so passing
     * them out of order compiles but swaps text1, text2 and text3.
     */
    public RatioTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, CardView cardView, RatioImageView ratioImage, TagView tagView, TextView text1, TextView text2, TextView text3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.ratioImage = ratioImage;
        this.tagView = tagView;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }
}
