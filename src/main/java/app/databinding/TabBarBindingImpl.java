/*
 * Binds an inflated tab bar layout whose root is a RelativeLayout. Three ids plus the root fill
 * four slots, and the private constructor passes them to TabBarBinding. A dirty-flag long tracks
 * pending rebinds, and executing bindings only resets that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.BottomNavigationBar;
import com.taltario.comic.mvvm.view.widget.OpenBookView;
import com.taltario.comic.R;

public class TabBarBindingImpl extends TabBarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // frame, bottomBar and openBook take slots 1 to 3, and slot 0 is the root.
        viewsWithIds.put(R.id.frame, 1);
        viewsWithIds.put(R.id.bottomBar, 2);
        viewsWithIds.put(R.id.openBook, 3);
    }

    public TabBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private TabBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes bottomBar, slot 1 frame and slot 3 openBook. The slot-0 root becomes
        // content, so the layout root must be a RelativeLayout.
        super(bindingComponent, root, 0, (BottomNavigationBar) bindings[2], (FrameLayout) bindings[1],
                (OpenBookView) bindings[3], (RelativeLayout) bindings[0]);
        // content is the root view, so this clears the root's marker tag.
        super.content.setTag(null);
        // Stores this binding on the root for later lookup from the view.
        setRootTag(root);
        // Lowers the flag from -1 to 1 and schedules a rebind.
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
        // With zero local fields there is nothing observed, so the answer is always no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind amounts to marking the binding clean under the monitor.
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
