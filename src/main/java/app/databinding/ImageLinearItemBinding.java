/*
 * Holds non-null references to an ImageView, a LinearLayout and a TextView, and inflates the
 * item_image_text layout into a binding through ViewDataBinding's inflation path.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltario.comic.R;

public abstract class ImageLinearItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView textView;

    public ImageLinearItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, LinearLayout linearLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.textView = textView;
    }

    /**
     * Inflates with no parent and attachToParent false, so the returned root is detached and the
     * caller adds it. The result is cast to this type, which holds only if item_image_text binds
     * to ImageLinearItemBinding.
     */
    @NonNull
    public static ImageLinearItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.item_image_text, null, false, DataBindingUtil.getDefaultComponent());
    }
}
