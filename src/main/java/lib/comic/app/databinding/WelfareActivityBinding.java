/*
 * Exposes the welfare screen's toolbar and back button as typed, final fields;
 * WelfareActivityBindingImpl finds both views in the inflated layout and hands them to the
 * constructor.
 */
package lib.comic.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Welfare screen (WelfareActivity).
 */
public abstract class WelfareActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout toolbar;

    @NonNull
    public final ImageView backButton;

    /**
     * _localFieldCount is the number of observable fields tracked; the subclass passes 0.
     */
    public WelfareActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout toolbar,
        ImageView backButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.backButton = backButton;
    }
}
