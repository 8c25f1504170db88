/*
 * Holds non-null references to an ImageView, a RecyclerView and three TextViews, and inflates the
 * dialog_checkout layout into a binding of this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltario.comic.R;

public abstract class ImageRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;

    /**
     * The parameter named image3 is a TextView and is stored in text3; arguments are matched by
     * position, so the subclass must pass the three TextViews in this order.
     */
    public ImageRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, RecyclerView recyclerView, TextView text1, TextView text2, TextView image3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.recyclerView = recyclerView;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = image3;
    }

    /**
     * No parent is given and attachToParent is false, so the caller must attach the returned root;
     * the default DataBindingComponent is passed along for any binding adapters.
     */
    @NonNull
    public static ImageRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.dialog_checkout, null, false, DataBindingUtil.getDefaultComponent());
    }
}
