/*
 * Creates the ExpressAdBinding for the express_ad tree. mapBindings fills three slots: slots 1 and
 * 2 become adContainer and contentImage, and the root FrameLayout in slot 0 is kept in rootView.
 * Its binding methods only set, test and clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taltario.comic.R;

/**
 * Binding of layout express_ad; no expressions are bound.
 */
public class ExpressAdBindingImpl extends ExpressAdBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adContainer, 1);
        sViewsWithIds.put(R.id.contentImage, 2);
    }

    @NonNull
    private final FrameLayout rootView;

    private long dirtyFlags = -1L;

    public ExpressAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ExpressAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]);
        // The root is a FrameLayout separate from adContainer. Only its tag is cleared, before
        // setRootTag attaches this binding.
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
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

    /**
     * True from construction until the first rebind, because dirtyFlags starts at -1L and
     * invalidateAll sets it to 1L.
     */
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

    /**
     * Runs when a requested rebind fires. It only clears dirtyFlags, so hasPendingBindings turns
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
