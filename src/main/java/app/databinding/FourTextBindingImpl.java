/*
 * Builds a FourTextBinding by finding four TextViews and a root FrameLayout through an id-to-slot
 * table, and tracks pending work in one lock-guarded long. The constructor maps views, keeps the
 * root as container, clears its tag and calls invalidateAll(). invalidateAll() sets the flag to 1
 * and requests a rebind, and executeBindings() resets it to 0. There are no variables or observed
 * fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.taltario.comic.R;

public class FourTextBindingImpl extends FourTextBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view id -> index in the mapped bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text4, 1);
        sViewsWithIds.put(R.id.text3, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        // The slot numbers do not follow field order. For example, titleText is slot 3 and becomes
        // text1, R.id.text2 is slot 4, R.id.text3 is slot 2, and R.id.text4 is slot 1.
        sViewsWithIds.put(R.id.text2, 4);
    }
    @NonNull
    public final android.widget.FrameLayout container;
    public long dirtyFlags = -1L;
    public FourTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 5 holds slot 0 for the root plus the four listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FourTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Slot 0 is the root FrameLayout. It is stored here because the abstract parent declares
        // no field for it.
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // No bound expressions; only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
