/*
 * Keeps typed references to four views of one inflated layout: a FrameLayout, an ImageView, and
 * two TextViews called title and subtitle.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameImageTextBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    /**
     * Assigns each argument to its field by position, so the order must match.
     */
    public FrameImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frame, ImageView image, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }
}
