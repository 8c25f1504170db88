/*
 * Concrete binding for a panel item with a LinearLayout root. mapBindings fills five slots: slots
 * 1 to 4 go to PanelItemBase, and slot 0 is kept as container. With no variables, the binding
 * methods only track a pending flag in dirtyFlags under this object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltario.comic.R;

public class PanelItemBinding extends PanelItemBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Ids fill slots 1 to 4, and these indexes decide which bindings entries the super call below
     * reads.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.icon_image, 1);
        VIEW_IDS.put(R.id.label_text, 2);
        VIEW_IDS.put(R.id.more_layout, 3);
        VIEW_IDS.put(R.id.space_list, 4);
    }


    @NonNull
    public final LinearLayout container;
    public long dirtyFlags;

    public PanelItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root slot plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private PanelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.more_layout maps to 3, so bindings[3] is cast to LinearLayout and passed
        // second. R.id.space_list (4) must be a RecyclerView, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.container = ((LinearLayout) bindings[0]);
        // Clears the tag that mapBindings matched on. setRootTag then ties this binding to the
        // root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields, so field changes never trigger a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts every variable id and ignores the value.
        return variableSet;
    }

}
