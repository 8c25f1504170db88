/*
 * Finds the four views of a small constraint layout and hands them to ConstraintPairBinding, whose
 * constraintLayout field receives the root itself. Three ids get slots 1 to 3 after the root at
 * slot 0, and mapBindings fills the 4-slot array. The constructor then clears the root's tag,
 * attaches the binding and requests the first rebind. dirtyFlags, held under the instance lock,
 * tracks pending rebinds, and a rebind only resets it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.taltario.comic.R;

public class ConstraintPairBindingImpl extends ConstraintPairBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view2, 1);
        sViewsWithIds.put(R.id.text_view, 2);
        sViewsWithIds.put(R.id.image_view1, 3);
    }
    // non-zero while a rebind is pending
    public long dirtyFlags = -1L;

    public ConstraintPairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // bindings holds the views found in root, indexed as in sViewsWithIds
    private ConstraintPairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Example: R.id.image_view1 has slot 3, so bindings[3] becomes imageView1 even though it
        // is listed after image_view2 in the table; slot numbers, not table order, decide
        // placement.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        // constraintLayout holds bindings[0], the root, so this clears the root tag that
        // mapBindings read; setRootTag then lets the binding be found again from root.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroing the flag completes a rebind, since no view depends on a variable.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
}
