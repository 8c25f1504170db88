/*
 * Binds one recharge option layout. Mapping fills six slots, and the constructor passes them to
 * the parent in index order. It then clears the root row's mapping tag, attaches the binding and
 * schedules a pass. That pass only clears the dirty flag, since nothing is bound.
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

import com.taltario.comic.R;

/**
 * Binding of layout pay_option; no expressions are bound.
 */
public class PayOptionBindingImpl extends PayOptionBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    /**
     * Ids take slots 1 to 5. Slot 0 is the root row, which has no id entry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.priceText, 2);
        sViewsWithIds.put(R.id.originalPriceText, 3);
        sViewsWithIds.put(R.id.equivalentText, 4);
        sViewsWithIds.put(R.id.checkIcon, 5);
    }

    /**
     * All bits set at start, so the binding is pending until its first pass.
     */
    private long dirtyFlags = -1L;

    public PayOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PayOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other item layouts, here the parent's order already matches slots 0 to 5,
        // root first.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]);
        // rootLayout is slot 0, the root, so this clears the root's mapping tag.
        this.rootLayout.setTag(null);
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
        // Returns true for every id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is written.
            dirtyFlags = 0;
        }
    }
}
