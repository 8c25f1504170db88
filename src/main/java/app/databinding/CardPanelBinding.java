/*
 * Concrete binding for a card panel layout. mapBindings fills a five-slot array: slot 0 holds the
 * ConstraintLayout root, and slots 1 to 4 hold the views whose ids are listed in VIEW_IDS. The
 * constructor casts each slot and passes it to CardPanelBase. With no variables or observed
 * fields, the remaining methods only move dirtyFlags between pending and cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.taltario.comic.R;

public class CardPanelBinding extends CardPanelBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps each view id to an array slot. Each index must be unique and below the 5 given to
     * mapBindings, and slot 0 stays reserved for the root.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.click_view, 1);
        VIEW_IDS.put(R.id.lock_icon, 2);
        VIEW_IDS.put(R.id.thumb_image, 3);
        VIEW_IDS.put(R.id.panel_title_text, 4);
    }


    public long dirtyFlags;

    public CardPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private CardPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the view with R.id.lock_icon lands in bindings[2] and is passed as the first
        // ImageView argument. The root in bindings[0] goes in fourth position, so this order must
        // match the CardPanelBase constructor. A view of the wrong type throws ClassCastException
        // here.
        super(bindingComponent, root, 0, (CardView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[4]);
        this.dirtyFlags = -1;
        this.container.setTag(null);
        setRootTag(root);
        // Moves dirtyFlags from -1 to 1 and schedules a rebind. hasPendingBindings then returns
        // true until executeBindings runs.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
