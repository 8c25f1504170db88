/*
 * Binds the views of a layout to typed fields, with no expressions to evaluate. The static
 * sViewsWithIds table maps view ids to slots in the array that mapBindings fills, and the private
 * constructor casts each slot to the type its superclass field expects. dirtyFlags tracks whether
 * a rebind is pending: invalidateAll sets it and requests one, executeBindings clears it, and
 * hasPendingBindings reports it.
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

import com.taltario.comic.R;

/**
 * Binding of layout activity_safe_change_password; no expressions are bound.
 */
public class ActivitySafeChangePasswordBindingImpl extends ActivitySafeChangePasswordBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 come from this table and slot 0 is the root, which is why mapBindings is
        // asked for 9 slots; for example, R.id.filterInput lands in slot 2 and is cast to
        // EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchInput, 1);
        sViewsWithIds.put(R.id.filterInput, 2);
        sViewsWithIds.put(R.id.resultContainer, 3);
        sViewsWithIds.put(R.id.left_icon, 4);
        sViewsWithIds.put(R.id.right_icon, 5);
        sViewsWithIds.put(R.id.submit_text, 6);
        sViewsWithIds.put(R.id.countText, 7);
        sViewsWithIds.put(R.id.subtitle_text, 8);
    }

    /**
     * Starts at -1, so the binding counts as pending even before the constructor's invalidateAll
     * sets it to 1.
     */
    private long dirtyFlags = -1L;

    public ActivitySafeChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivitySafeChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]);
        // The root's layout tag is only needed while mapBindings locates the views, so it is
        // cleared once they are cast.
        this.searchRoot.setTag(null);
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
