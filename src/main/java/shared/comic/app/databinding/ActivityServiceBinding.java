/*
 * Exposes the customer-service screen's toolbar, back button and two copy buttons as typed final
 * fields, which ActivityServiceBindingImpl fills from the inflated layout.
 */
package shared.comic.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Customer service screen (ServiceActivity).
 */
public abstract class ActivityServiceBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout toolbar;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView copyButton1;

    @NonNull
    public final TextView copyButton2;

    /**
     * The parameter order must match the casts in ActivityServiceBindingImpl, where bindings[1] to
     * bindings[4] arrive in this sequence; swapping them assigns the wrong view or fails a cast.
     */
    public ActivityServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout toolbar,
        ImageView backButton,
        TextView copyButton1,
        TextView copyButton2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.copyButton1 = copyButton1;
        this.copyButton2 = copyButton2;
    }
}
