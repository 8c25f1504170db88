/*
 * Finds the views of a layout with an image, a list and three texts, hands them to
 * ImageRecyclerBinding and keeps the root FrameLayout. Five ids map to slots 1 to 5 of the 6-slot
 * array that mapBindings fills, and the constructor casts each slot into the superclass's
 * parameter order. dirtyFlags, shared by invalidateAll, hasPendingBindings and executeBindings
 * under the instance lock, records whether a rebind is pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.taltario.comic.R;

public class ImageRecyclerBindingImpl extends ImageRecyclerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so five ids take slots 1 to 5 and mapBindings is asked for 6 slots.
        sViewsWithIds.put(R.id.text4, 1);
        sViewsWithIds.put(R.id.text2b, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.text2, 4);
        sViewsWithIds.put(R.id.image, 5);
    }
    // non-zero while a rebind is pending
    public long dirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ImageRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // bindings holds the views found in root, indexed as in sViewsWithIds
    private ImageRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Example: R.id.text4, slot 1, is the last argument and lands in text3; R.id.text2, slot
        // 4, lands in text1, and R.id.text2b, slot 2, lands in text2. Table and casts must change
        // together.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        // The FrameLayout root from slot 0 is kept here because the superclass has no root field;
        // it is assigned before the tag is cleared.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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

    /**
     * With nothing bound to the views, a rebind just clears the pending flag.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
}
