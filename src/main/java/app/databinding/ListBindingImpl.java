/*
 * Binds an inflated list layout whose root is a SpringLayout. Two ids are collected into three
 * slots, and the private constructor passes the views to ListBinding. dirtyFlags tracks pending
 * rebinds, which only clear the flag because no expressions or variables exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.taltario.comic.R;

public class ListBindingImpl extends ListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // container takes slot 1 and recyclerView takes slot 2, and slot 0 stays reserved for the
        // root.
        viewsWithIds.put(R.id.container, 1);
        viewsWithIds.put(R.id.recyclerView, 2);
    }

    public ListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes container and slot 2 becomes recyclerView. The slot-0 root becomes
        // springLayout, so the layout root must be a SpringLayout.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (RecyclerView) bindings[2],
                (SpringLayout) bindings[0]);
        // springLayout is the root, so this clears the root's marker tag.
        super.springLayout.setTag(null);
        // Associates this binding with the root view for later lookups by the library.
        setRootTag(root);
        // Lowers the initial -1 to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Returns true from construction until the first executeBindings, because neither
                // -1 nor 1 equals 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this always declines to rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work a rebind does.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
