/*
 * Builds the grid section binding from an inflated view. mapBindings collects the root and three
 * id-tagged children into a 4-slot array. The header, title and pager go to the superclass, and
 * the root LinearLayout stays here. A first rebind is then requested; since nothing is bound, it
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.taltario.comic.R;

/**
 * Binding of layout recommend_grid; no expressions are bound.
 */
public class RecommendGridBindingImpl extends RecommendGridBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Values are slot numbers, and 0 is left for the root, which has no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    @NonNull
    private final LinearLayout rootView;

    private long dirtyFlags = -1L;

    public RecommendGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 equals the root plus the three ids above; a smaller count would leave mapped views
        // without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RecommendGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (ViewPager) bindings[3]);
        this.rootView = (LinearLayout) bindings[0];
        // Removes the root's binding tag once mapping is done.
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs last, so all fields are assigned before a rebind is scheduled.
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
            // True from construction until executeBindings runs, then false until the next
            // invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock pairs with the locked writes in invalidateAll, so a
            // concurrent invalidate is not lost halfway.
            dirtyFlags = 0;
        }
    }
}
