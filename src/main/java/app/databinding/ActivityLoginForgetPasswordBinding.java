/*
 * Connects a layout's id-bearing views to EditDetailBinding and tracks whether a rebind is
 * pending. The static table gives each of eight view ids a slot in the array that mapBindings
 * fills by walking the root. The private constructor casts those slots into the superclass's
 * parameter order. invalidateAll sets dirtyFlags and schedules a rebind, hasPendingBindings reads
 * the flag, and executeBindings clears it, all under the instance lock; no variable or observed
 * field feeds the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.taltario.comic.R;

public class ActivityLoginForgetPasswordBinding extends EditDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array returned by mapBindings, and slot 0 is reserved for the
        // root, so eight ids need nine slots, which is the count passed in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.left_icon, 2);
        sViewsWithIds.put(R.id.hint_text, 3);
        sViewsWithIds.put(R.id.email_edit, 4);
        sViewsWithIds.put(R.id.save_text, 5);
        sViewsWithIds.put(R.id.name_edit, 6);
        sViewsWithIds.put(R.id.right_icon, 7);
        sViewsWithIds.put(R.id.submit_text, 8);
    }
    // non-zero while a rebind is pending
    public long dirtyFlags = -1L;

    public ActivityLoginForgetPasswordBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    // bindings holds the views found in root, indexed as in sViewsWithIds
    private ActivityLoginForgetPasswordBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Casts are positional: bindings[6], the view with R.id.name_edit, is the first EditText
        // argument, and bindings[4], R.id.email_edit, is the second. A change to the table must be
        // mirrored here, or the superclass gets the wrong view or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[4]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                );
        // The tag that mapBindings read is cleared, and setRootTag records this binding on root so
        // the view can later be mapped back to its binding.
        this.rootLayout.setTag(null);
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
     * Reports every variable id as set and stores nothing, since executeBindings writes no values
     * to views.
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
     * Resetting the flag to zero is the whole rebind; afterwards hasPendingBindings returns false
     * until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
}
