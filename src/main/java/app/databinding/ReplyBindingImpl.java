/*
 * Builds a reply binding by mapping a 9-slot array: the root in slot 0 and eight id-tagged views
 * in 1–8. All nine are passed to the superclass in slot order, with the root becoming replyLayout.
 * invalidateAll then schedules a pass that only resets the dirty flag, since no expressions exist.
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

import com.taltario.comic.R;

/**
 * Binding of layout reply; no expressions are bound.
 */
public class ReplyBindingImpl extends ReplyBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 1 because slot 0 is reserved for the root, which is matched without an
        // id.
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.levelIcon, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.likeLayout, 6);
        sViewsWithIds.put(R.id.likeIcon, 7);
        sViewsWithIds.put(R.id.likeCount, 8);
    }

    /**
     * Starts at -1L so the binding reads as pending right after construction.
     */
    private long dirtyFlags = -1L;

    public ReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow slot order, because slot 6 is a LinearLayout while slot 7 is an
        // ImageView, and a mismatch throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]);
        // The root is reached through the superclass field replyLayout, so its layout tag is
        // cleared there.
        this.replyLayout.setTag(null);
        // Stores this binding on the root so it can be found from the view.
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
        // There are no observed fields, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
