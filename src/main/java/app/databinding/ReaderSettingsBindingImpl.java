/*
 * Binds a layout whose root is a FrameLayout with eleven id'd views, and passes them to the
 * RoundRecyclerBinding base. mapBindings fills a twelve-slot array, the private constructor casts
 * the slots into the base in parameter order, and slot 0 becomes rootFrame. A long of dirty flags
 * records pending work. Because setVariable stores nothing and onFieldChange ignores changes, a
 * binding pass only clears that flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReaderSettingsBindingImpl extends RoundRecyclerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers here decide which cast receives each view. For example, bar_layout in slot
        // 2 is the first, ConstraintLayout, argument, and exit_image in slot 10 is the first
        // ImageView.
        sViewsWithIds.put(com.taltario.comic.R.id.spring_layout, 1);
        sViewsWithIds.put(com.taltario.comic.R.id.bar_layout, 2);
        sViewsWithIds.put(com.taltario.comic.R.id.avatar_image, 3);
        sViewsWithIds.put(com.taltario.comic.R.id.page_text, 4);
        sViewsWithIds.put(com.taltario.comic.R.id.brightness_image, 5);
        sViewsWithIds.put(com.taltario.comic.R.id.info_text, 6);
        sViewsWithIds.put(com.taltario.comic.R.id.name_text, 7);
        sViewsWithIds.put(com.taltario.comic.R.id.list_recycler, 8);
        sViewsWithIds.put(com.taltario.comic.R.id.content_frame, 9);
        sViewsWithIds.put(com.taltario.comic.R.id.exit_image, 10);
        sViewsWithIds.put(com.taltario.comic.R.id.night_text, 11);
    }
    @NonNull
    public final android.widget.FrameLayout rootFrame;

    /**
     * Starts at all bits set, so the binding counts as pending before the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ReaderSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 is the highest slot, 11, plus one; mapping inside this(...) makes the views
        // available before super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ReaderSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: slots 2, 9, 10, 5, 3, 8, 1, 4, 11, 7 and
        // then 6. A slot whose view type does not match its cast fails at construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (com.melvitix.tool.widget.RoundImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.melvitix.tool.widget.nestedscrolling.SpringLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then attaches this binding to the root
        // view.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1 with a rebind requested, so a pass is still pending when
        // construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for every id without storing the value.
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
            // Only clears the flags; no view changes.
            mDirtyFlags = 0;
        }
    }
}
