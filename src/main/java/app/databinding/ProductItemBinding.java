/*
 * Fills CardImageTagBinding's fields from a product item layout and keeps its ConstraintLayout
 * root here. mapBindings collects the root and eight id'd views into a 9-slot array keyed by
 * sViewsWithIds. The private constructor passes slots 1 to 8 to the parent, holds slot 0 as
 * rootLayout, tags the root and requests the first rebind. The dirty word is read and written only
 * under the instance lock and says whether that rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.tag.TagView;
import com.taltario.comic.R;

public class ProductItemBinding extends CardImageTagBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * The root at slot 0; it is not among the parent's constructor arguments.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.vip, 3);
        sViewsWithIds.put(R.id.discount_icon, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
        sViewsWithIds.put(R.id.tags, 6);
        sViewsWithIds.put(R.id.date, 7);
        sViewsWithIds.put(R.id.count, 8);
    }

    public ProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: eight mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    // bindings holds the layout's views by index; 0 is the root
    private ProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Each of slots 1 to 8 is passed once, in the parent's parameter order (1, 3, 2, 4, 6, 8,
        // 5, 7). A layout change that alters a view's type breaks the matching cast.
        super(bindingComponent, root, 0, (CardView) bindings[1], (FrameLayout) bindings[3], (ImageView) bindings[2],
                (ImageView) bindings[4], (TagView) bindings[6], (TextView) bindings[8], (TextView) bindings[5],
                (TextView) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
