/*
 * Binds a layout whose root is a LinearLayout with eight id'd child views, and passes those views
 * to the RoundAvatarBinding base. The public constructor has mapBindings walk the inflated tree
 * into a nine-slot array. The private constructor then casts the slots into the base constructor
 * and keeps slot 0 as the root. A single long of dirty flags tracks whether a binding pass is
 * pending. setVariable stores nothing and onFieldChange ignores changes, so a pass does no more
 * than clear that flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommentItemBindingImpl extends RoundAvatarBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each resource id maps to its slot in the array that mapBindings fills, and slot 0 is
        // left for the root. For example, user_image goes to slot 6, and the private constructor
        // casts that slot to ImageView as the first view argument.
        sViewsWithIds.put(com.taltario.comic.R.id.avatar_image, 1);
        sViewsWithIds.put(com.taltario.comic.R.id.rank_text, 2);
        sViewsWithIds.put(com.taltario.comic.R.id.clean_image, 3);
        sViewsWithIds.put(com.taltario.comic.R.id.name_text, 4);
        sViewsWithIds.put(com.taltario.comic.R.id.point_view, 5);
        sViewsWithIds.put(com.taltario.comic.R.id.user_image, 6);
        sViewsWithIds.put(com.taltario.comic.R.id.present_text, 7);
        sViewsWithIds.put(com.taltario.comic.R.id.subtitle_text, 8);
    }
    @NonNull
    public final android.widget.LinearLayout rootLinear;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public CommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 is the highest slot, 8, plus one. Chaining through this(...) lets the
        // tree be mapped before the super constructor needs the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.melvitix.tool.widget.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.rootLinear = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has read it, before setRootTag stores this binding on
        // the root so it can later be found from that view.
        this.rootLinear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the object's lock so a concurrent hasPendingBindings
                // or executeBindings sees a consistent value; requestRebind then asks the base
                // class to schedule a binding pass.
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
        // Returns true for any id without keeping the value, so a caller cannot tell a known
        // variable from an unknown one.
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
            // No view is touched here; resetting the flags to 0 makes hasPendingBindings return
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
