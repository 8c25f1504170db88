/*
 * Abstract holder for a title layout that keeps only its ConstraintLayout rootLayout, passing the
 * binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    public TitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView actionText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
