/*
 * Keeps typed references to seven views of an inflated layout: a PercentView, five TextViews and a
 * plain View named divider. Its static inflate method builds the binding from
 * R.layout.dialog_update.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltario.comic.mvvm.view.widget.PercentView;
import com.taltario.comic.R;

public abstract class PercentTextBinding extends ViewDataBinding {
    @NonNull
    public final PercentView percent;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView text5;

    @NonNull
    public final View divider;

    /**
     * Assigns arguments to fields by position. The five TextView slots sit side by side, so
     * swapping two of them compiles but binds the wrong text view.
     */
    public PercentTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PercentView percent, TextView text1, TextView text2, TextView text3, TextView text4,
        TextView text5, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.percent = percent;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.divider = divider;
    }

    /**
     * Inflates R.layout.dialog_update with a null parent and attachToParent false, using the
     * default binding component. The caller must attach the returned binding's root to a window or
     * parent itself.
     */
    @NonNull
    public static PercentTextBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update, null, false, DataBindingUtil.getDefaultComponent());
    }
}
