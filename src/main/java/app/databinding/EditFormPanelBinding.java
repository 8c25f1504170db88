/*
 * Fills EditFormBinding's fields from a form layout with nine id'd views. mapBindings walks the
 * inflated tree into a 10-slot array using sViewsWithIds. The private constructor casts each slot
 * into the parent's parameter order, then tags the root and requests the first rebind. A single
 * dirty word, guarded by the instance lock, records whether that rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.taltario.comic.R;

public class EditFormPanelBinding extends EditFormBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Non-zero means a rebind is pending: -1L at creation, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.do_icon, 2);
        sViewsWithIds.put(R.id.cancel_icon, 3);
        sViewsWithIds.put(R.id.confirm_icon, 4);
        sViewsWithIds.put(R.id.brand_text, 5);
        sViewsWithIds.put(R.id.form, 6);
        sViewsWithIds.put(R.id.name_input, 7);
        sViewsWithIds.put(R.id.phone_input, 8);
        sViewsWithIds.put(R.id.address_text, 9);
    }

    public EditFormPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the nine ids mapped to 1 through 9, plus 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    // bindings holds the layout's views by index; 0 is the root
    private EditFormPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 0 reaches rootLayout through the parent, and slots 1 to 9 each appear once in the
        // parent's parameter order; for example, slot 3 is the first EditText. A mismatched view
        // type makes the cast fail.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (EditText) bindings[3], (EditText) bindings[7],
                (EditText) bindings[5], (FrameLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[4],
                (ImageView) bindings[8], (TextView) bindings[9], (TextView) bindings[6]);
        // rootLayout was already set by the super call, so it can be used here.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
