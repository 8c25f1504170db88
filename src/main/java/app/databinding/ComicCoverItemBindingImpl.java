/*
 * Connects an inflated comic cover item to ComicCoverItemBinding. A four-entry id table drives
 * mapBindings, and the private constructor hands the collected views to the base class. dirtyFlags
 * records whether a rebind is outstanding. Rebinding evaluates nothing and simply sets the flag
 * back to 0.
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
import com.melvitix.tool.widget.tag.TagView;
import com.taltario.comic.R;

public class ComicCoverItemBindingImpl extends ComicCoverItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 4, and slot 0 holds the root, so 5 is passed to mapBindings.
        viewsWithIds.put(R.id.cover, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.tagView, 3);
        viewsWithIds.put(R.id.updateChapter, 4);
    }

    public ComicCoverItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ComicCoverItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-0 root is passed as the LinearLayout. After it, slot 1 becomes the
        // RatioImageView and slot 3 the TagView, then slot 4 (updateChapter) and slot 2 (title)
        // follow as the two TextViews, in that order.
        super(bindingComponent, root, 0, (RatioImageView) bindings[1], (LinearLayout) bindings[0],
                (TagView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        // Drops the layout marker tag from the root view held by the base binding.
        super.root.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so the binding reports pending work until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With dirtyFlags starting at -1 and invalidateAll leaving it at 1, this stays true
            // until executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag under the monitor is the entire rebind.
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
