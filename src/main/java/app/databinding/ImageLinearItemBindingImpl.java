/*
 * Binds a list item made of an image and a text inside a linear root. Mapping fills three slots.
 * The constructor passes them to the parent in its parameter order, clears the root's mapping tag,
 * attaches the binding and schedules one pass. That pass only resets the dirty flag.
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
 * Binding of layout item_image_text; no expressions are bound.
 */
public class ImageLinearItemBindingImpl extends ImageLinearItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    /**
     * The image takes slot 1 and the text slot 2. The root linear layout is slot 0 and has no
     * entry here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.textView, 2);
    }

    /**
     * All bits set at start, so the binding reports pending work until executeBindings runs.
     */
    private long dirtyFlags = -1L;

    public ImageLinearItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageLinearItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the image, then the root layout, then the text, so slots are passed
        // as 1, 0, 2 rather than in index order. Reordering them would throw ClassCastException at
        // construction.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]);
        // linearLayout is the parent field filled from slot 0, the root, so this clears the root's
        // mapping tag.
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules executeBindings instead of running it now.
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
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
