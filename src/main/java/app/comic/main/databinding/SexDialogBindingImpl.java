/*
 * Finds the three dialog buttons once, by id, for the parent's fields; nothing is bound, so each
 * binding pass only clears the dirty flag and hasPendingBindings goes false.
 */
package app.comic.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taltario.comic.R;

/**
 * Binding of layout sex_dialog; no expressions are bound.
 */
public class SexDialogBindingImpl extends SexDialogBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are the male, female and cancel buttons in constructor order; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.maleButton, 1);
        sViewsWithIds.put(R.id.femaleButton, 2);
        sViewsWithIds.put(R.id.cancelButton, 3);
    }

    @NonNull
    private final LinearLayout rootView;

    private long dirtyFlags = -1L;

    public SexDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SexDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]);
        // The root must be a LinearLayout for this cast; its tag is cleared after mapping.
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // setRootTag lets DataBindingUtil.getBinding find this binding from the root;
        // invalidateAll schedules the first pass.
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

    /**
     * Returns true for any id and stores nothing, as there are no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
