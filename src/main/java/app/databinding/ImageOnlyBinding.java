/*
 * Abstract binding for the image_only layout that exposes its single ImageView and offers a static
 * inflate shortcut.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltario.comic.R;

public abstract class ImageOnlyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public static ImageOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default binding component, so
        // the caller must add the returned root to a view group.
        return inflateInternal(inflater, R.layout.image_only, null, false, DataBindingUtil.getDefaultComponent());
    }

    public ImageOnlyBinding(Object bindingComponent, View root, int localFieldCount, ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

}
