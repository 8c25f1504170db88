/*
 * Exposes a container, a RecyclerView and a SpringLayout of a list layout as final fields. A
 * subclass supplies each view, and the fields cannot change after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public abstract class ListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SpringLayout springLayout;

    /**
     * Views arrive in the order container, recyclerView, springLayout, and the fields are assigned
     * in that same order.
     */
    public ListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , RecyclerView recyclerView
        , SpringLayout springLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.springLayout = springLayout;
    }

}
