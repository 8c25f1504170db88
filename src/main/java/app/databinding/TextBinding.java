/*
 * Base binding that exposes the layout's single TextView as the public text field; the subclass
 * supplies it from the mapped view array.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Single text row (TextItem).
 */
public abstract class TextBinding extends ViewDataBinding {
    @NonNull
    public final TextView text;

    public TextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }
}
