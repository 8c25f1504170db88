/*
 * Binds an inflated profile layout whose FrameLayout root is kept in frame. Nine ids fill slots 1
 * to 9 of a ten-slot array, and the private constructor passes each view to ProfileBinding2 in
 * that class's parameter order. A dirty-flag long marks pending rebinds. There are no expressions,
 * so a rebind only clears it.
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
import androidx.databinding.ViewDataBinding;
import com.taltario.comic.R;

public class ProfileBindingImpl2 extends ProfileBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 9 follow the order of these entries, and slot 0 is the root, which is why 10
        // is passed to mapBindings.
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.message, 2);
        viewsWithIds.put(R.id.download, 3);
        viewsWithIds.put(R.id.share, 4);
        viewsWithIds.put(R.id.logo, 5);
        viewsWithIds.put(R.id.name, 6);
        viewsWithIds.put(R.id.nightMode, 7);
        viewsWithIds.put(R.id.history, 8);
        viewsWithIds.put(R.id.favorite, 9);
    }
    // views
    @NonNull
    public final FrameLayout frame;

    public ProfileBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private ProfileBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is the slot of the matching id. message is 2, history 8, nightMode 7, logo
        // 5 and name 6, then download 3, title 1, share 4 and favorite 9.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            );
        // The slot-0 root must be a FrameLayout or this cast throws.
        this.frame = ((FrameLayout) bindings[0]);
        // Clears the marker tag the root carried for mapBindings.
        this.frame.setTag(null);
        // Records this binding on the root view so the library can find it from the view.
        setRootTag(root);
        // Replaces the initializer's all-ones value with 1 and requests a rebind.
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
        // A local field count of 0 means there is never an observed field to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag reset under the monitor is the complete rebind.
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
