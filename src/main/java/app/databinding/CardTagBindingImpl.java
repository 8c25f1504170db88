/*
 * Holds the views of a card layout with a tag list, filled in one pass over the inflated tree.
 * mapBindings fills an array whose slots come from sViewsWithIds, and the private constructor
 * casts those slots into CardTagBinding's fields. It then registers the binding on its root and
 * marks the binding dirty. mDirtyFlags is the only state: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RatioImageView;
import com.melvitix.tool.widget.tag.TagView;
import com.taltario.comic.R;

public class CardTagBindingImpl extends CardTagBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 1, and it stays
     * non-zero until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.count, 4);
        sViewsWithIds.put(R.id.tags, 5);
        sViewsWithIds.put(R.id.check_box, 6);
    }

    public CardTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 7 is the six ids in sViewsWithIds plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // bindings holds the layout's views by index; 0 is the root
    private CardTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A cast throws ClassCastException if the layout's view at that slot has another type. The
        // arguments follow the parent constructor's order, so slot 6 is passed before slot 5.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (CardView) bindings[1], (RatioImageView) bindings[2],
                (LinearLayout) bindings[6], (TagView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        this.root.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
