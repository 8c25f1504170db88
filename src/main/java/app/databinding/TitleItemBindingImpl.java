/*
 * Binds a layout whose root is a FrameLayout with three id'd views, and passes them to the
 * ImageTextBinding base. mapBindings fills a four-slot array; the private constructor casts slots
 * 3, 1 and 2 into the base and keeps slot 0 as rootFrame. A long of dirty flags records a pending
 * binding pass. Because no variables are kept, that pass only clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.taltario.comic.R;

public class TitleItemBindingImpl extends ImageTextBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // R.id.title resolves through the imported com.taltario.comic.R, the same class the next
        // entries name in full, so all three ids come from one resource table.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.taltario.comic.R.id.subtitle_text, 2);
        sViewsWithIds.put(com.taltario.comic.R.id.badge_corner, 3);
    }
    @NonNull
    public final android.widget.FrameLayout rootFrame;

    public long mDirtyFlags = -1L;

    public TitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the highest slot, 3, plus one; the tree is mapped inside this(...) so the
        // views exist before super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The badge_corner ImageView from slot 3 comes first because the base constructor takes
        // its ImageView before the two TextViews.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapping, before setRootTag stores this binding on the root
        // view.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags so hasPendingBindings returns false; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
