/*
 * Builds a CardInfoBinding from an inflated card layout. A static id table tells the binding
 * library which child views to collect, and the private constructor hands them to the base class.
 * A dirty-flag long records whether a rebind is pending. There are no layout variables or observed
 * fields, so a rebind only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.taltario.comic.R;

public class CardInfoBindingImpl extends CardInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Each id names its slot in the bindings array, and slot 0 is kept for the root view, so
        // numbering starts at 1.
        viewsWithIds.put(R.id.image, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.updateChapter, 3);
        viewsWithIds.put(R.id.thirdText, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public CardInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns 5 slots: the root plus the four
        // ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private CardInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order here: firstText receives slot 3 (updateChapter),
        // secondText receives slot 4 (thirdText), and thirdText receives slot 2 (title).
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Slot 0 is the root view, and the cast throws ClassCastException unless the layout's root
        // is a ConstraintLayout.
        this.mboundView0 = ((ConstraintLayout) bindings[0]);
        // Removes the marker tag that the layout used to flag this view for mapBindings.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can later look up the binding from
        // that view.
        setRootTag(root);
        // The field initializer has already set every bit of dirtyFlags (the long -1). This call
        // lowers it to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same monitor that invalidateAll and executeBindings use when
        // writing it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so nothing is observed and no change ever asks for
        // a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole rebind, and
            // hasPendingBindings then returns false.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        // Runs after the monitor is released and asks the library to call executeBindings later.
        requestRebind();
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
