/*
 * Binds an inflated divider-title layout and keeps its FrameLayout root in frame. mapBindings
 * fills three slots from the id table, and the private constructor passes the subtitle and line
 * views up. dirtyFlags marks pending rebinds. There are no binding expressions, so executing
 * bindings only resets that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.taltario.comic.R;

public class DividerTitleBindingImpl extends DividerTitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // line takes slot 1 and subtitle takes slot 2, which leaves slot 0 for the root and gives
        // a size of 3.
        viewsWithIds.put(R.id.line, 1);
        viewsWithIds.put(R.id.subtitle, 2);
    }
    // views
    @NonNull
    public final FrameLayout frame;

    public DividerTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private DividerTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the subtitle first, so slot 2 comes before slot 1 here.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (View) bindings[1]
            );
        // Slot 0 is the root, so the layout's top view must be a FrameLayout for this cast to
        // succeed.
        this.frame = ((FrameLayout) bindings[0]);
        // Clears the marker tag that let mapBindings recognise the root.
        this.frame.setTag(null);
        // Attaches this binding to the root so the library can return it for that view later.
        setRootTag(root);
        // Lowers the all-ones initial flag to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because a local field count of 0 means no observable field is ever
        // registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all a rebind does here, and the next hasPendingBindings call then
            // returns false.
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
