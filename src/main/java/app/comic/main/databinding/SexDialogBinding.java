/*
 * Holds the sex picker's three buttons, male, female and cancel, and inflates its layout without a
 * parent.
 */
package app.comic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltario.comic.R;

/**
 * Sex picker dialog (SetUpEditActivity).
 */
public abstract class SexDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView maleButton;

    @NonNull
    public final TextView femaleButton;

    @NonNull
    public final TextView cancelButton;

    public SexDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView maleButton,
        TextView femaleButton,
        TextView cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.maleButton = maleButton;
        this.femaleButton = femaleButton;
        this.cancelButton = cancelButton;
    }

    /**
     * Inflates R.layout.sex_dialog with a null parent and attachToRoot false, using the default
     * binding component. The root gets no parent layout params, so the caller attaches it, for
     * example as a dialog's content view.
     */
    @NonNull
    public static SexDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sex_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }
}
