/*
 * Holds non-null references to a ConstraintLayout, two ImageViews and a TextView, assigned once in
 * the constructor from the views a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintPairBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView textView;

    /**
     * The parameter rootLayout is stored in the constraintLayout field, so the root view passed
     * first is reachable under that name.
     */
    public ConstraintPairBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView imageView1, ImageView imageView2, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = rootLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.textView = textView;
    }
}
