/*
 * Finds the comment list views once, by id, and hands them to the parent's fields. No variable or
 * expression is bound, so a binding pass only clears the dirty flag and never writes to a view.
 */
package app.comic.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.tag.TagView;
import com.taltario.comic.R;

/**
 * Binding of layout comic_comment_list; no expressions are bound.
 */
public class ComicCommentListBindingImpl extends ComicCommentListBinding {

    /**
     * Null because no included layout needs its own binding.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is kept for the root,
     * so the ids take slots 1 to 24.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.headerLayout, 3);
        sViewsWithIds.put(R.id.ivCoverBackground, 4);
        sViewsWithIds.put(R.id.maskView, 5);
        sViewsWithIds.put(R.id.ivCover, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvDescribe, 8);
        sViewsWithIds.put(R.id.tagLayout, 9);
        sViewsWithIds.put(R.id.tvHeat, 10);
        sViewsWithIds.put(R.id.btn_sort_time, 11);
        sViewsWithIds.put(R.id.tvSortTime, 12);
        sViewsWithIds.put(R.id.timeIndicator, 13);
        sViewsWithIds.put(R.id.btn_sort_heat, 14);
        sViewsWithIds.put(R.id.tvSortHeat, 15);
        sViewsWithIds.put(R.id.heatIndicator, 16);
        sViewsWithIds.put(R.id.springLayout, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
        sViewsWithIds.put(R.id.emptyView, 19);
        sViewsWithIds.put(R.id.etComment, 20);
        sViewsWithIds.put(R.id.btn_send_comment, 21);
        sViewsWithIds.put(R.id.topBar, 22);
        sViewsWithIds.put(R.id.btn_back, 23);
        sViewsWithIds.put(R.id.tvToolbarTitle, 24);
    }

    @NonNull
    private final FrameLayout rootView;

    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 1; any nonzero
     * value means a pass is pending.
     */
    private long dirtyFlags = -1L;

    public ComicCommentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: the root plus the 24 ids above. mapBindings walks the view tree
        // once and places each matching view at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ComicCommentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (AppBarLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[4]
            , (View) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TagView) bindings[9]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[12]
            , (View) bindings[13]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[15]
            , (View) bindings[16]
            , (SpringLayout) bindings[17]
            , (RecyclerView) bindings[18]
            , (LinearLayout) bindings[19]
            , (EditText) bindings[20]
            , (TextView) bindings[21]
            , (FrameLayout) bindings[22]
            , (ImageView) bindings[23]
            , (TextView) bindings[24]);
        // Slot 0 is the root, which must be a FrameLayout for this cast; its tag is cleared after
        // mapping.
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
        // setRootTag stores this binding on the root so DataBindingUtil.getBinding can return it
        // later; invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is changed under the binding's lock because invalidation and the binding pass
        // need not run on the same thread.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id while storing nothing, since there is no variable to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; hasPendingBindings then reports false until the
        // next invalidateAll.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
