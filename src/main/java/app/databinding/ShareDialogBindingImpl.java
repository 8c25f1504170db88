/*
 * Builds the share dialog binding from a 2-slot array: the root LinearLayout in slot 0 and the
 * shareList RecyclerView in slot 1. The list goes to the superclass and the root is kept here. A
 * first rebind is scheduled, which only clears the dirty flag because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.taltario.comic.R;

/**
 * Binding of layout share_dialog; no expressions are bound.
 */
public class ShareDialogBindingImpl extends ShareDialogBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1, the only child looked up by id.
        sViewsWithIds.put(R.id.shareList, 1);
    }

    @NonNull
    private final LinearLayout rootView;

    /**
     * All bits set, so the binding is pending until the first pass.
     */
    private long dirtyFlags = -1L;

    public ShareDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: root and shareList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ShareDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]);
        this.rootView = (LinearLayout) bindings[0];
        // Clears the root's layout tag once the lookup is done.
        this.rootView.setTag(null);
        // Ties this binding to the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass has nothing to apply and only clears the flag.
            dirtyFlags = 0;
        }
    }
}
