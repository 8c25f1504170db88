/*
 * Abstract binding for the image_text layout that keeps an icon and a label in final fields and
 * offers a static inflate shortcut.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltario.comic.R;

public abstract class ImageTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root is returned detached, built with the default binding
        // component.
        return inflateInternal(inflater, R.layout.image_text, null, false, DataBindingUtil.getDefaultComponent());
    }

    public ImageTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView title, TextView text) {

        super(bindingComponent, root, localFieldCount);

        this.icon = icon;
        // label is assigned the view passed as text.
        this.label = text;

    }

}
