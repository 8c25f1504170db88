/*
 * Wraps an inflated comic card layout. The binding library collects seven ids into an eight-slot
 * array, and the private constructor passes those views to ComicCardBinding in the order its
 * constructor expects. A dirty-flag long marks whether a rebind is pending. Nothing is observed
 * and no variables are bound, so executing bindings only resets that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.taltario.comic.R;

public class ComicCardBindingImpl extends ComicCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Numbering starts at 1 because slot 0 always holds the root view, which gives the array
        // size of 8 used below.
        viewsWithIds.put(R.id.card_root, 1);
        viewsWithIds.put(R.id.cardImage, 2);
        viewsWithIds.put(R.id.cover, 3);
        viewsWithIds.put(R.id.topView, 4);
        viewsWithIds.put(R.id.coverDes, 5);
        viewsWithIds.put(R.id.coverClip, 6);
        viewsWithIds.put(R.id.coverTitle, 7);
    }

    public ComicCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private ComicCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is not slot order. It runs slot 0 (root), 2 (cardImage), 3 (cover), 1
        // (card_root), 7 (coverTitle), 5 (coverDes), 4 (topView), then 6 (coverClip). The root
        // must be a ConstraintLayout or the cast throws.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (CardView) bindings[2],
                (ImageView) bindings[3], (ImageView) bindings[1], (LinearLayout) bindings[7],
                (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6]);
        // Clears the layout marker tag on the container view held by the base binding.
        super.container.setTag(null);
        // Tags the root with this binding so the library can find the binding from the view.
        setRootTag(root);
        // Replaces the all-ones starting value of dirtyFlags with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending. That covers both the initial -1 and the 1 set
            // by invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has zero local fields to watch, so this never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so the only effect of a rebind is to mark the binding as up to
            // date.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
