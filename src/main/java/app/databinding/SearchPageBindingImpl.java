/*
 * Builds the search page binding, the largest in this group. mapBindings returns a 17-slot array:
 * the root LinearLayout in slot 0 and sixteen id-tagged views in 1–16. Slots 1–16 are handed to
 * the superclass in index order, and the root is kept here. A first rebind is then requested,
 * which only clears the dirty flag because the layout binds no expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.taltario.comic.R;

/**
 * Binding of layout search_page; no expressions are bound.
 */
public class SearchPageBindingImpl extends SearchPageBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each value is a slot index and must match the cast position in the private constructor.
        // For example, resultList at 11 is cast to RecyclerView and refreshLayout at 12 to
        // SpringLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchInput, 1);
        sViewsWithIds.put(R.id.filterContainer, 2);
        sViewsWithIds.put(R.id.sortContainer, 3);
        sViewsWithIds.put(R.id.back_icon, 4);
        sViewsWithIds.put(R.id.clear_icon, 5);
        sViewsWithIds.put(R.id.tabOne, 6);
        sViewsWithIds.put(R.id.tabTwo, 7);
        sViewsWithIds.put(R.id.tabThree, 8);
        sViewsWithIds.put(R.id.send_button, 9);
        sViewsWithIds.put(R.id.emptyPanel, 10);
        sViewsWithIds.put(R.id.resultList, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.hintText, 13);
        sViewsWithIds.put(R.id.countText, 14);
        sViewsWithIds.put(R.id.tip_text, 15);
        // Slot 16 is passed as a plain View, so any view type is accepted there.
        sViewsWithIds.put(R.id.positionForeground, 16);
    }

    @NonNull
    private final LinearLayout rootView;

    /**
     * -1L makes the binding count as pending until the first pass.
     */
    private long dirtyFlags = -1L;

    public SearchPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus the sixteen ids; it must grow with any id added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private SearchPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. The views are passed by position, so several same-typed neighbours
        // (two FrameLayouts, four LinearLayouts, three TextViews) would be swapped silently if
        // their slots changed.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[10]
            , (RecyclerView) bindings[11]
            , (SpringLayout) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (View) bindings[16]);
        this.rootView = (LinearLayout) bindings[0];
        // Clears the layout tag on the root once the views have been found.
        this.rootView.setTag(null);
        // Records this binding on the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Defers the actual pass to requestRebind instead of binding in place.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between invalidateAll and the next executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, and no value is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting under the lock keeps it in step with invalidateAll on another thread.
            dirtyFlags = 0;
        }
    }
}
