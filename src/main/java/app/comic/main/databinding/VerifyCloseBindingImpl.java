/*
 * Finds the four views of the closing screen once, by id, and hands them to the parent; nothing is
 * bound, so each binding pass only clears the dirty flag.
 */
package app.comic.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melvitix.tool.widget.VerifyTextView;
import com.taltario.comic.R;

/**
 * Binding of layout verify_close; no expressions are bound.
 */
public class VerifyCloseBindingImpl extends VerifyCloseBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 follow the parent's constructor order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.hintText, 3);
        sViewsWithIds.put(R.id.verifyText, 4);
    }

    @NonNull
    private final LinearLayout rootView;

    /**
     * Starts with every bit set; invalidateAll sets 1 and executeBindings sets 0, and any nonzero
     * value counts as pending.
     */
    private long dirtyFlags = -1L;

    public VerifyCloseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VerifyCloseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (VerifyTextView) bindings[4]);
        // The root is cast to LinearLayout, while slot 1, container, is a FrameLayout; its tag is
        // cleared after mapping.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable is tracked, so nothing triggers a rebind.
     */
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
