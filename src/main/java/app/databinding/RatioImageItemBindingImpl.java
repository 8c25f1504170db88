/*
 * Binds a layout whose root is a LinearLayout holding three id'd views, and passes them to the
 * RatioItemBinding base. mapBindings fills a four-slot array, and the private constructor hands
 * all four slots, including the root at slot 0, to the base. A dirty-flag long tracks pending
 * work, and a binding pass only clears it because setVariable keeps nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RatioImageItemBindingImpl extends RatioItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 3 go to left_image, caption_text and desc_text; slot 0 is the root.
        sViewsWithIds.put(com.taltario.comic.R.id.left_image, 1);
        sViewsWithIds.put(com.taltario.comic.R.id.caption_text, 2);
        sViewsWithIds.put(com.taltario.comic.R.id.desc_text, 3);
    }

    /**
     * All bits are set at first, so a pass counts as pending until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public RatioImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the highest slot, 3, plus one. Mapping inside this(...) makes the views ready
        // before the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RatioImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. The RatioImageView from slot 1 comes first, the
        // root LinearLayout from slot 0 second, and then desc_text from slot 3 before caption_text
        // from slot 2.
        super(bindingComponent, root, 0
            , (com.melvitix.tool.widget.RatioImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // the root layout is held by the parent binding
        this.infoLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the flags to 0x1 and requests a rebind.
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
            mDirtyFlags = 0;
        }
    }
}
