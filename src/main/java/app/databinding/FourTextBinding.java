/*
 * Keeps typed references to four TextViews of an inflated layout. Its static inflate method builds
 * the binding from R.layout.dialog_privacy.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltario.comic.R;

public abstract class FourTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    /**
     * Assigns text1 to text4 by position, so callers must pass the views in this order.
     */
    public FourTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView text1, TextView text2, TextView text3, TextView text4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }

    /**
     * Inflates R.layout.dialog_privacy with a null parent and attachToParent false, using the
     * default binding component. The generic result of inflateInternal is returned as this type,
     * and the caller must add the root view to a window or parent itself.
     */
    @NonNull
    public static FourTextBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privacy, null, false, DataBindingUtil.getDefaultComponent());
    }
}
