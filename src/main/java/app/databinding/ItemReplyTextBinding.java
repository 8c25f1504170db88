/*
 * Holds the single TextView of a reply item, supplied by the subclass and fixed after
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemReplyTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    public ItemReplyTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

}
