/*
 * Holds the three views of the system message tab: a SpringLayout, a LinearLayout container and
 * the RecyclerView. A generated subclass sets each field once through the constructor. The
 * constructor takes them in a different order than the fields are declared, with springLayout
 * last.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

/**
 * System message tab of the message screen (SystemMessageFragment).
 */
public abstract class SystemMessageFragmentBinding extends ViewDataBinding {
    @NonNull
    public final SpringLayout springLayout;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;

    public SystemMessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container,
        RecyclerView recyclerView,
        SpringLayout springLayout) {
        // Parameters are assigned by name here, so the differing declaration order does no harm.
        // Callers must still follow the parameter order: container, recyclerView, springLayout.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.springLayout = springLayout;
    }
}
