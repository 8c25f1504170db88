/*
 * Exposes the FrameLayout of a layout as a final field, set once from the view the subclass
 * supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frame;

    public FrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frame
        , LinearLayout empty
    ) {
        // The local field count passes straight through to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
    }

}
