/*
 * Binds an inflated layout with a ConstraintLayout root kept in mboundView0. Two ids are collected
 * into a three-slot array, and the private constructor passes those views to FrameLayoutBinding. A
 * dirty-flag long tracks whether a rebind is pending. There are no expressions, so a rebind just
 * clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.taltario.comic.R;

public class FrameLayoutBindingImpl extends FrameLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // frame fills slot 1 and empty fills slot 2, and the root occupies slot 0.
        viewsWithIds.put(R.id.frame, 1);
        viewsWithIds.put(R.id.empty, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public FrameLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private FrameLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the frame argument and slot 2 to the empty argument, matching the base
        // constructor's order.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[2]
            );
        // The root in slot 0 must be a ConstraintLayout or this cast throws.
        this.mboundView0 = ((ConstraintLayout) bindings[0]);
        // Removes the root's layout marker tag, which was only needed while mapping views.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves dirtyFlags from -1 to 1 and asks the library for a rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind consists only of clearing the flag under the monitor.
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
