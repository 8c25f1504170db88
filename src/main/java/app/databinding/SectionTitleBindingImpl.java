/*
 * Binds a section title layout whose only mapped view is the root FrameLayout. sViewsWithIds stays
 * empty, so mapBindings returns a 1-slot array holding just the root. The root is kept here, since
 * the superclass takes no views. The usual invalidate and execute cycle then only toggles the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout section_title; no expressions are bound.
 */
public class SectionTitleBindingImpl extends SectionTitleBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Left empty: no child needs an id lookup, so only slot 0 is filled.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final FrameLayout rootView;

    /**
     * Pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public SectionTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot, because the root is the only view to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SectionTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed up, because the superclass has no view fields.
        super(bindingComponent, root, 0);
        this.rootView = (FrameLayout) bindings[0];
        // Clears the root's layout tag after mapping.
        this.rootView.setTag(null);
        setRootTag(root);
        // Requests the first, effectively empty, binding pass.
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
        // Accepts any id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag, since nothing is bound.
            dirtyFlags = 0;
        }
    }
}
