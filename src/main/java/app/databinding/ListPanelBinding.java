/*
 * Fills FrameRecyclerBinding's five views from a list panel layout and keeps the LinearLayout root
 * itself. mapBindings walks the inflated tree into a 6-slot array via sViewsWithIds. The private
 * constructor hands slots 1 to 5 to the parent, keeps slot 0, then tags the root and schedules the
 * first rebind. hasPendingBindings, invalidateAll and executeBindings share one dirty word under
 * the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.taltario.comic.mvvm.view.widget.SpaceRecyclerView;
import com.taltario.comic.R;

public class ListPanelBinding extends FrameRecyclerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Slot 0, the root, which the parent constructor does not take.
     */
    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.do_icon, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.list, 5);
    }

    public ListPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the five mapped ids plus the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // bindings holds the layout's views by index; 0 is the root
    private ListPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The order follows the parent's parameters, not the indices: slot 5 becomes recyclerView,
        // slot 4 springLayout and slot 3 title.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[2],
                (SpaceRecyclerView) bindings[5], (SpringLayout) bindings[4], (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Called outside the lock. The scheduled rebind later runs executeBindings, which clears
        // the flags.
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
