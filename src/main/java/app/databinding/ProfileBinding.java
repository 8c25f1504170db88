/*
 * Concrete binding for a layout with a ConstraintLayout root and nine views mapped by id.
 * mapBindings fills ten slots, and the constructor casts all ten and passes them to ProfileBase.
 * With no variables or observed fields, executeBindings, hasPendingBindings and invalidateAll only
 * set, clear or read dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.taltario.comic.R;

public class ProfileBinding extends ProfileBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Nine ids fill slots 1 to 9; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.title_bar, 1);
        VIEW_IDS.put(R.id.left_icon, 2);
        VIEW_IDS.put(R.id.app_icon_image, 3);
        VIEW_IDS.put(R.id.text_view, 4);
        VIEW_IDS.put(R.id.privacy_policy, 5);
        VIEW_IDS.put(R.id.user_agreement, 6);
        VIEW_IDS.put(R.id.about_text5, 7);
        VIEW_IDS.put(R.id.recharge_agreement, 8);
        VIEW_IDS.put(R.id.version_text, 9);
    }


    public long dirtyFlags;

    public ProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the root slot plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in index order. After the root, the title_bar FrameLayout and two
        // ImageViews, the six TextViews go as version_text (9), recharge_agreement (8), text_view
        // (4), privacy_policy (5), user_agreement (6) and about_text5 (7). They share a type, so
        // reordering them would compile but bind the wrong views.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (FrameLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1 with a rebind scheduled; executeBindings later resets it to 0.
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
        // Returns false because the local field count is 0, so nothing is observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
