/*
 * Creates the HomeContentBinding for fragment_home_content. mapBindings fills seven slots. The
 * root SpringLayout in slot 0 becomes the public refreshLayout instead of a private root field,
 * and slots 1 to 6 follow in order. The binding then keeps only dirtyFlags, so rebinds leave the
 * views untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.banner.Banner;
import com.melvitix.tool.widget.banner.BannerBackdropView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringScrollView;
import com.taltario.comic.R;

/**
 * Binding of layout fragment_home_content; no expressions are bound.
 */
public class HomeContentBindingImpl extends HomeContentBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six ids map to slots 1 to 6. For example, R.id.banner maps to 5, which the constructor
        // casts to Banner.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarSpace, 1);
        sViewsWithIds.put(R.id.bannerContainer, 2);
        sViewsWithIds.put(R.id.headerOverlay, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.recommendList, 6);
    }

    private long dirtyFlags = -1L;

    public HomeContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HomeContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SpringLayout) bindings[0]
            , (View) bindings[1]
            , (BannerBackdropView) bindings[2]
            , (View) bindings[3]
            , (SpringScrollView) bindings[4]
            , (Banner) bindings[5]
            , (RecyclerView) bindings[6]);
        // refreshLayout is the root here, so this clears the root's tag before setRootTag attaches
        // the binding.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets dirtyFlags; no view is written.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
