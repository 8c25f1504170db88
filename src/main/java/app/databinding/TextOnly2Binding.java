/*
 * Abstract binding for the text_only2 layout that exposes its one TextView and a static inflate
 * shortcut.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltario.comic.R;

public abstract class TextOnly2Binding extends ViewDataBinding {

    @NonNull
    public final TextView label;

    @NonNull
    public static TextOnly2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and the default binding component, so the caller must
        // attach the root.
        return inflateInternal(inflater, R.layout.text_only2, null, false, DataBindingUtil.getDefaultComponent());
    }

    public TextOnly2Binding(Object bindingComponent, View root, int localFieldCount, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }

}
