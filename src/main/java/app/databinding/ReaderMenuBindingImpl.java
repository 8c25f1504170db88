/*
 * Binds a layout whose root is a RelativeLayout with fourteen id'd views, and passes them to the
 * ScrollListBinding base. The public constructor has mapBindings walk the tree into a fifteen-slot
 * array. The private one casts the slots into the base constructor in a fixed argument order and
 * keeps slot 0 as rootRelative. Shared state is a single long of dirty flags: invalidateAll sets
 * it and requests a rebind, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReaderMenuBindingImpl extends ScrollListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each id gets the slot that the private constructor later casts. For example, night_image
        // in slot 13 becomes the second ImageView argument, and top_image in slot 10 becomes the
        // last one.
        sViewsWithIds.put(com.taltario.comic.R.id.spring_layout, 1);
        sViewsWithIds.put(com.taltario.comic.R.id.list_recycler, 2);
        sViewsWithIds.put(com.taltario.comic.R.id.scroll_view, 3);
        sViewsWithIds.put(com.taltario.comic.R.id.contents_layout, 4);
        sViewsWithIds.put(com.taltario.comic.R.id.left_image, 5);
        sViewsWithIds.put(com.taltario.comic.R.id.read_text, 6);
        sViewsWithIds.put(com.taltario.comic.R.id.notes_recycler, 7);
        sViewsWithIds.put(com.taltario.comic.R.id.active_layout, 8);
        sViewsWithIds.put(com.taltario.comic.R.id.settings_layout, 9);
        sViewsWithIds.put(com.taltario.comic.R.id.top_image, 10);
        sViewsWithIds.put(com.taltario.comic.R.id.body_text, 11);
        sViewsWithIds.put(com.taltario.comic.R.id.foot_layout, 12);
        sViewsWithIds.put(com.taltario.comic.R.id.night_image, 13);
        sViewsWithIds.put(com.taltario.comic.R.id.tip_text, 14);
    }
    @NonNull
    public final android.widget.RelativeLayout rootRelative;

    public long mDirtyFlags = -1L;

    public ReaderMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 15 is the highest slot, 14, plus one. Chaining through this(...) lets the array
        // exist before the super call needs it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ReaderMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Slots 5, 13, 9,
        // 12, 8 and 4 come first, and slot 14 comes second to last. Reordering these casts would
        // hand views to the wrong parameters or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.melvitix.tool.widget.nestedscrolling.SpringScrollView) bindings[3]
            , (com.taltario.comic.mvvm.view.widget.SpaceRecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.melvitix.tool.widget.nestedscrolling.SpringLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            );
        this.rootRelative = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag records this binding on the root so
        // it can later be found from that view.
        this.rootRelative.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flags under the lock keeps them consistent with concurrent readers;
                // requestRebind then schedules the pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and returns true, keeping no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags to 0, so hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
