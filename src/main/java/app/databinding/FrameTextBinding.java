/*
 * Keeps typed references to five views of one inflated layout: a FrameLayout, an ImageView and
 * three TextViews, each in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    /**
     * Assigns each argument to its field by position, so callers must pass the views in this
     * order.
     */
    public FrameTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frame, ImageView image, TextView text1, TextView text2, TextView text3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.image = image;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }
}
