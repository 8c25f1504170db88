/*
 * Finds the views of a banner card layout, hands them to BannerCardBinding and keeps the root
 * ConstraintLayout. Eleven view ids get slots after the root in a 12-slot array that mapBindings
 * fills. The private constructor then casts each slot to the type the superclass expects. A
 * pending rebind is tracked in dirtyFlags under the instance lock, and a rebind does nothing but
 * clear it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.taltario.comic.R;

public class BannerCardBindingImpl extends BannerCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a slot in the array from mapBindings, with slot 0 for the root; eleven ids
        // plus the root give the 12 slots requested below.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.left_icon, 2);
        sViewsWithIds.put(R.id.image2, 3);
        sViewsWithIds.put(R.id.spring_layout, 4);
        sViewsWithIds.put(R.id.linear_layout, 5);
        sViewsWithIds.put(R.id.wallet_title_text, 6);
        sViewsWithIds.put(R.id.space_list, 7);
        sViewsWithIds.put(R.id.section_six, 8);
        sViewsWithIds.put(R.id.image3, 9);
        sViewsWithIds.put(R.id.card_view, 10);
        sViewsWithIds.put(R.id.banner, 11);
    }
    // non-zero while a rebind is pending
    public long dirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BannerCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    // bindings holds the views found in root, indexed as in sViewsWithIds
    private BannerCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Example: R.id.wallet_title_text has slot 6, and bindings[6] is the second argument,
        // stored as titleText; R.id.banner, slot 11, becomes banner. Each slot and its cast type
        // must agree with the table, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (com.melvitix.tool.widget.banner.Banner) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.melvitix.tool.widget.nestedscrolling.SpringLayout) bindings[4]
                );
        // bindings[0] is the root itself, kept as a ConstraintLayout; it must be set before setTag
        // below uses it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll at the end marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
        // Clearing the flag is all a rebind does here; no view values change.
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
}
