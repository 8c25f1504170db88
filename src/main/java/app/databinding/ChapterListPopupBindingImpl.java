/*
 * Fills ChapterListPopupBinding from a LinearLayout-rooted view tree and binds no data.
 * mapBindings collects ten slots. Slots 1 to 9 go to the superclass in the same order as its
 * parameters, and slot 0 becomes the private rootView. The binding then needs only one empty pass
 * to stop reporting pending bindings.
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
import androidx.recyclerview.widget.RecyclerView;

import com.taltario.comic.R;

/**
 * Binding of layout chapter_list_popup; no expressions are bound.
 */
public class ChapterListPopupBindingImpl extends ChapterListPopupBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Put order gives each id its slot, from 1 for titleText up to 9 for topButton. The
        // private constructor's casts use these numbers, so adding or moving a view means updating
        // both places and the array length of 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.statusIcon, 2);
        sViewsWithIds.put(R.id.countText, 3);
        sViewsWithIds.put(R.id.sortButton, 4);
        sViewsWithIds.put(R.id.sortIcon, 5);
        sViewsWithIds.put(R.id.sortText, 6);
        sViewsWithIds.put(R.id.chapterRecyclerView, 7);
        sViewsWithIds.put(R.id.currentButton, 8);
        sViewsWithIds.put(R.id.topButton, 9);
    }

    @NonNull
    private final LinearLayout rootView;

    private long dirtyFlags = -1L;

    public ChapterListPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the highest id slot, 9, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ChapterListPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]);
        this.rootView = (LinearLayout) bindings[0];
        // The root's layout tag is cleared and replaced by the binding link that setRootTag
        // stores.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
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
