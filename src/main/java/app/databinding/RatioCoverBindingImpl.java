/*
 * Binds an inflated cover layout to RatioCoverBinding. Three ids plus the root fill a four-slot
 * array, and the private constructor hands those views to the base class. dirtyFlags records
 * whether a rebind is pending, and a rebind only resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RatioImageView;
import com.taltario.comic.R;

public class RatioCoverBindingImpl extends RatioCoverBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // cover, title and updateChapter fill slots 1 to 3, which gives a size of 4 together with
        // the root.
        viewsWithIds.put(R.id.cover, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.updateChapter, 3);
    }

    public RatioCoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private RatioCoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (title) becomes title and slot 3 (updateChapter) becomes subtitle.
        super(bindingComponent, root, 0, (RatioImageView) bindings[1], (LinearLayout) bindings[0],
                (TextView) bindings[2], (TextView) bindings[3]);
        // container was given slot 0, the root, so this clears the root's marker tag. The root
        // must therefore be a LinearLayout.
        super.container.setTag(null);
        setRootTag(root);
        // Takes dirtyFlags from -1 to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, reports a pending rebind.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing else needs updating, so resetting the flag completes the rebind.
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
