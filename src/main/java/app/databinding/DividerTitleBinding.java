/*
 * Base type for a divider layout with a subtitle and a line. The constructor forwards only the
 * binding component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DividerTitleBinding extends ViewDataBinding {

    public DividerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView subtitle
        , View line
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
