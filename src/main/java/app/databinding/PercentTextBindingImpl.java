/*
 * Builds a PercentTextBinding by finding seven views through an id-to-slot table and keeping the
 * root FrameLayout as container. The constructor maps views, clears the root's tag, links the
 * root, and calls invalidateAll(). That call sets the dirty flag to 1 and requests a rebind, and
 * executeBindings() later sets it to 0. With no variables or observed fields, setVariable and
 * onFieldChange change nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taltario.comic.mvvm.view.widget.PercentView;
import com.taltario.comic.R;

public class PercentTextBindingImpl extends PercentTextBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view id -> index in the mapped bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text4, 1);
        sViewsWithIds.put(R.id.text5, 2);
        sViewsWithIds.put(R.id.text3, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.text1, 5);
        sViewsWithIds.put(R.id.caption_text, 6);
        // Traced through the constructor: percent is slot 7, text1 is slot 5, caption_text is slot
        // 6 and becomes text2, text3 is 3, text4 is 1, text5 is 2, and divider is 4.
        sViewsWithIds.put(R.id.percent, 7);
    }
    @NonNull
    public final android.widget.FrameLayout container;
    public long dirtyFlags = -1L;
    public PercentTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 8 holds slot 0 for the root plus the seven listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PercentTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type its position in PercentTextBinding's constructor expects. A
        // mismatch would throw ClassCastException here at construction time.
        super(bindingComponent, root, 0
            , (PercentView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[4]
            );
        // Slot 0 is the root FrameLayout, stored here because the parent class has no field for
        // it.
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
            // Read under the same lock executeBindings() and invalidateAll use.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Then requestRebind() is called.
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
        // The empty switch matches the 0 observed-field count passed to super, so this always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
