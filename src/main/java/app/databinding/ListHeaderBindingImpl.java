/*
 * Binds the list header layout: a root frame with thirteen identified views under it. Mapping
 * fills fourteen slots. The constructor passes slot 13 and then slots 1 through 12 to the parent
 * in its parameter order. It then clears the root frame's mapping tag without keeping a reference
 * to it, attaches the binding and schedules one pass. That pass only clears the dirty flag, since
 * no expression is bound.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.RoundImageView;
import com.taltario.comic.R;
import com.taltario.comic.mvvm.view.widget.StretchTextView;

/**
 * Binding of layout list_header; no expressions are bound.
 */
public class ListHeaderBindingImpl extends ListHeaderBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 13 in table order. container takes the last slot even though the
        // parent receives it first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconRight, 1);
        sViewsWithIds.put(R.id.iconLeft, 2);
        sViewsWithIds.put(R.id.rightPanel, 3);
        sViewsWithIds.put(R.id.leftPanel, 4);
        sViewsWithIds.put(R.id.coverImage, 5);
        sViewsWithIds.put(R.id.itemList, 6);
        sViewsWithIds.put(R.id.titleText, 7);
        sViewsWithIds.put(R.id.countText, 8);
        sViewsWithIds.put(R.id.statusText, 9);
        sViewsWithIds.put(R.id.noteText, 10);
        sViewsWithIds.put(R.id.timeText, 11);
        sViewsWithIds.put(R.id.actionText, 12);
        sViewsWithIds.put(R.id.container, 13);
    }

    /**
     * Every bit starts set, so the binding is pending from construction on.
     */
    private long dirtyFlags = -1L;

    public ListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0 plus thirteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 13 (container) is the first argument, followed by slots 1 to 12. Each cast must
        // match the view's type in the layout, or construction throws ClassCastException. The six
        // TextView slots share a type, so a swap among them would compile.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[13]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (RoundImageView) bindings[5]
            , (RecyclerView) bindings[6]
            , (StretchTextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Runs after the root frame in slot 0 has had its mapping tag cleared. It attaches this
        // binding to the root.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass.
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
            // True from construction until executeBindings has run, and again after each
            // invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no view is touched.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
