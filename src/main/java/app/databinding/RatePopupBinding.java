/*
 * Wraps the single list of the rating prompt. It also gives a static inflate that creates the
 * binding from the rate_popup layout without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltario.comic.R;

/**
 * App-store picker of the rating prompt (RatePopup).
 */
public abstract class RatePopupBinding extends ViewDataBinding {
    /**
     * No adapter or layout manager is set here; the list stays empty until a caller sets both.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public RatePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static RatePopupBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attach set to false, the root is returned unattached. The library
        // chooses the concrete binding for this layout and returns it as this abstract type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.rate_popup, null, false, DataBindingUtil.getDefaultComponent());
    }
}
