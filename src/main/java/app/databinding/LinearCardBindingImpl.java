/*
 * Binds the comic card layout. Mapping fills five slots: the root row and four identified views.
 * The constructor passes them to the parent, clears the root's mapping tag, attaches the binding
 * and schedules one pass. The pass only resets the dirty flag, since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melvitix.tool.widget.RatioImageView;
import com.melvitix.tool.widget.tag.TagView;
import com.taltario.comic.R;

/**
 * Binding of layout linear_card; no expressions are bound.
 */
public class LinearCardBindingImpl extends LinearCardBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    /**
     * Ids take slots 1 to 4: cover, tag row, description, title. Slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover, 1);
        sViewsWithIds.put(R.id.tagView, 2);
        sViewsWithIds.put(R.id.desc, 3);
        sViewsWithIds.put(R.id.title, 4);
    }

    /**
     * All bits set at start, so work is pending until the first executeBindings pass.
     */
    private long dirtyFlags = -1L;

    public LinearCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LinearCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the cover before the root, so slots go in as 1, 0, 2, 3, 4.
        super(bindingComponent, root, 0
            , (RatioImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TagView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]);
        // this. is required because the constructor parameter named root hides the field. The
        // field is the LinearLayout from slot 0.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Defers the actual pass by scheduling it.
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
            dirtyFlags = 0;
        }
    }
}
