/*
 * Maps the welfare layout into a six-slot array, passes slots 1 to 5 to WelfareFragmentBinding and
 * keeps the root from slot 0 as mboundView0. The only state is dirtyFlags: construction sets it to
 * 1 through invalidateAll, executeBindings resets it to 0, and hasPendingBindings reports whether
 * it is non-zero.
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
import androidx.recyclerview.widget.RecyclerView;
import com.taltario.comic.R;

/**
 * The root LinearLayout is kept here as mboundView0; the five ids fill slots 1 to 5.
 */
public class WelfareFragmentBindingImpl extends WelfareFragmentBinding  {

    /**
     * There are no included layouts, so mapBindings handles only the ids below.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Each id maps to the slot its view takes. The private constructor casts slots 1, 2 and 4
        // to TextView, 3 to LinearLayout and 5 to RecyclerView, in this order.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.welfare_title, 1);
        viewsWithIds.put(R.id.sign_days_text, 2);
        viewsWithIds.put(R.id.sign_days_layout, 3);
        viewsWithIds.put(R.id.sign_button, 4);
        viewsWithIds.put(R.id.task_list, 5);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public WelfareFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private WelfareFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[5]
            );
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Although dirtyFlags is declared last, its all-ones initializer runs right after super
        // returns and before this body, so this call leaves it at 1.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
