/*
 * Keeps final references to a ratio image, a container and two text views of a cover layout. A
 * subclass supplies each view in a fixed order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RatioImageView;

public abstract class RatioCoverBinding extends ViewDataBinding {

    @NonNull
    public final RatioImageView cover;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    /**
     * Views are assigned to fields in the same order they arrive, with cover first and subtitle
     * last.
     */
    public RatioCoverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RatioImageView cover
        , LinearLayout container
        , TextView title
        , TextView subtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
    }

}
