/*
 * Finds the views of an app-bar list layout, hands them to AppBarListBinding and keeps the root
 * LinearLayout itself. sViewsWithIds gives each of thirteen view ids a slot, and mapBindings fills
 * a 14-slot array from the root. The private constructor then casts each slot into the
 * superclass's parameter order. dirtyFlags, read and written under the instance lock, marks a
 * pending rebind; with no variables or observed fields, executeBindings only clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.taltario.comic.R;

public class AppBarListBindingImpl extends AppBarListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 of the mapBindings array is the root, so the thirteen ids here occupy slots 1 to
        // 13 and the array needs 14 slots, the count passed in the public constructor.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.list1, 3);
        sViewsWithIds.put(R.id.top_layout, 4);
        sViewsWithIds.put(R.id.list2, 5);
        sViewsWithIds.put(R.id.list3, 6);
        sViewsWithIds.put(R.id.constraint_layout, 7);
        sViewsWithIds.put(R.id.list4, 8);
        sViewsWithIds.put(R.id.layout2, 9);
        sViewsWithIds.put(R.id.image_view, 10);
        sViewsWithIds.put(R.id.title_text, 11);
        sViewsWithIds.put(R.id.spring_layout, 12);
        sViewsWithIds.put(R.id.space_list, 13);
    }
    // non-zero while a rebind is pending
    public long dirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public AppBarListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    // bindings holds the views found in root, indexed as in sViewsWithIds
    private AppBarListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Example: R.id.list1 has slot 3, and bindings[3] is the eighth argument, which the
        // superclass stores in list1. R.id.top_layout, slot 4, goes to the LinearLayout stored in
        // layout1.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[9]
                , (com.taltario.comic.mvvm.view.widget.SpaceRecyclerView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.melvitix.tool.widget.nestedscrolling.SpringLayout) bindings[12]
                , (android.widget.TextView) bindings[11]
                );
        // The root LinearLayout is kept here because AppBarListBinding has no field for it, and it
        // must be assigned before its tag is cleared on the next line.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 replaces the initial -1; either is non-zero, so hasPendingBindings
                // stays true until executeBindings clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locking on this pairs with the writes in invalidateAll and executeBindings, so a check
        // made on another thread sees the latest flag.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            dirtyFlags = 0x0L;
        }
    }
}
