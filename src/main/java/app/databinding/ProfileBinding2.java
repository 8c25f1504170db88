/*
 * Base type for a profile screen built from image, layout and text views. The constructor takes
 * those views in a fixed order and passes only the binding component, root and field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileBinding2 extends ViewDataBinding {

    public ProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView message
        , ImageView history
        , LinearLayout nightMode
        , TextView logo
        , TextView name
        , TextView download
        , TextView title
        , TextView share
        , TextView favorite
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
