/*
 * Maps the shake dialog's seven views into a 7-slot array and passes them in slot order to the
 * superclass. The root RelativeLayout comes first, then the two ImageViews, the LinearLayout
 * panel, two TextViews and the ShakeView. No variables are bound, so rebinds do nothing but reset
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taltario.comic.R;
import com.taltario.comic.mvvm.view.widget.ShakeView;

/**
 * Binding of layout dialog_shake; no expressions are bound.
 */
public class ShakeBindingImpl extends ShakeBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1–6 must match the cast positions in the private constructor: avatar and decor are
        // both ImageViews at 1 and 2, so swapping them would not fail.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.decor, 2);
        sViewsWithIds.put(R.id.visibilityPanel, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.subtitleText, 5);
        sViewsWithIds.put(R.id.shakeView, 6);
    }

    /**
     * Starts all set so the binding is pending before the first pass.
     */
    private long dirtyFlags = -1L;

    public ShakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ShakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot holding a view of another type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ShakeView) bindings[6]);
        // The root arrives as the superclass field rootLayout, where its layout tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Placed last so every field is assigned before a rebind can run.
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
        // No observable fields were registered (count 0), so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
