/*
 * Concrete binding for a layout with a FrameLayout root. mapBindings fills six slots: the
 * constructor passes slots 1 to 5 to PageItemBase and keeps slot 0 as root. Because there are no
 * variables or observed fields, the binding methods only set, clear and report a pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.taltario.comic.R;

public class FrameItemBinding extends PageItemBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Five ids fill slots 1 to 5. Slot 0 is the root and must not be listed here.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.divider, 1);
        VIEW_IDS.put(R.id.icon_image, 2);
        VIEW_IDS.put(R.id.text3, 3);
        VIEW_IDS.put(R.id.cancel_button, 4);
        VIEW_IDS.put(R.id.confirm_button, 5);
    }


    @NonNull
    public final FrameLayout root;
    public long dirtyFlags;

    public FrameItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers the root slot plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private FrameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order for PageItemBase: the icon from slot 2, then the TextViews from text3,
        // cancel_button and confirm_button (slots 3, 4 and 5), then the divider from slot 1 as a
        // plain View.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (View) bindings[1]);
        this.dirtyFlags = -1;
        this.root = ((FrameLayout) bindings[0]);
        // Clears the tag that mapBindings matched on. setRootTag then records this binding on the
        // root view for DataBindingUtil.getBinding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observed fields exist, so field changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
