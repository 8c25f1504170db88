/*
 * Builds a CommentDetailsBinding from an inflated comment_details view tree and keeps the rebind
 * bookkeeping of ViewDataBinding. The public constructor has mapBindings collect the views into a
 * 13-slot array. The private constructor casts each slot into the parent's fields, tags the root
 * and marks everything dirty. Afterwards, invalidateAll, hasPendingBindings and executeBindings
 * only raise, test and clear dirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melvitix.tool.widget.tag.TagView;
import com.taltario.comic.R;

/**
 * Binding of layout comment_details; no expressions are bound.
 */
public class CommentDetailsBindingImpl extends CommentDetailsBinding {

    /**
     * Null tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, leaving slot 0 for the root. For
        // example, R.id.avatar maps to 1, so bindings[1] is cast to ImageView and becomes the
        // avatar field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.userName, 2);
        sViewsWithIds.put(R.id.levelIcon, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.likeButton, 6);
        sViewsWithIds.put(R.id.cover, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.describe, 9);
        sViewsWithIds.put(R.id.tagView, 10);
        sViewsWithIds.put(R.id.chapter, 11);
        sViewsWithIds.put(R.id.collectIcon, 12);
    }

    /**
     * -1L sets every bit, so a new binding reports pending work until its first executeBindings.
     * Zero means nothing is pending.
     */
    private long dirtyFlags = -1L;

    public CommentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: the root in slot 0 plus the twelve ids above in slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private CommentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TagView) bindings[10]
            , (TextView) bindings[11]
            , (ImageView) bindings[12]);
        this.detailLayout.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // rebind.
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
