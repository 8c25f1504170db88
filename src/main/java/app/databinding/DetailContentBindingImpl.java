/*
 * Creates the DetailContentBinding for brand_activity_vip_v2. mapBindings walks the tree and fills
 * 17 slots. The private constructor casts slots 1 to 16 to header, body, image, scroll, list and
 * text views, passes them in that order, and keeps the root FrameLayout from slot 0. After the
 * root is tagged and invalidated, the binding methods only keep dirtyFlags, so rebinds leave every
 * view as inflated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.RoundImageView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringScrollView;
import com.taltario.comic.R;

/**
 * Binding of layout brand_activity_vip_v2; no expressions are bound.
 */
public class DetailContentBindingImpl extends DetailContentBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen ids map to slots 1 to 16. R.id.ic_head at 1 is cast to ConstraintLayout and
        // R.id.tagView at 16 to TextView, so each view's type in the layout must match its cast,
        // or construction fails with ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_head, 1);
        sViewsWithIds.put(R.id.frameHeader, 2);
        sViewsWithIds.put(R.id.frameBody, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.imageExtra, 5);
        sViewsWithIds.put(R.id.imageBackdrop, 6);
        sViewsWithIds.put(R.id.imageBadge, 7);
        sViewsWithIds.put(R.id.scrollContent, 8);
        sViewsWithIds.put(R.id.avatarImage, 9);
        sViewsWithIds.put(R.id.listRecycler, 10);
        sViewsWithIds.put(R.id.springLayout, 11);
        sViewsWithIds.put(R.id.titleView, 12);
        sViewsWithIds.put(R.id.authorView, 13);
        sViewsWithIds.put(R.id.summaryView, 14);
        sViewsWithIds.put(R.id.dateView, 15);
        sViewsWithIds.put(R.id.tagView, 16);
    }

    @NonNull
    private final FrameLayout rootView;

    private long dirtyFlags = -1L;

    public DetailContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot 0 plus the 16 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private DetailContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so swapping two slots here would hand the parent the wrong
        // view or fail the cast.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (SpringScrollView) bindings[8]
            , (RoundImageView) bindings[9]
            , (RecyclerView) bindings[10]
            , (SpringLayout) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]);
        // Slot 0 is the layout's root. It is kept only to clear its tag before setRootTag links
        // the view to this binding.
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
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
     * Answers true for every variable id and keeps nothing; no field or view changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
