/*
 * Builds a FrameImageTextBinding by finding views through an id-to-slot table and keeping the root
 * ConstraintLayout as container. The constructor maps the views, clears the root's tag, links the
 * root to this binding, and calls invalidateAll(). That call sets the dirty flag to 1 and requests
 * a rebind, and executeBindings() later clears the flag. No variables or observed fields are
 * bound, so setVariable and onFieldChange leave state unchanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.taltario.comic.R;

public class FrameImageTextBindingImpl extends FrameImageTextBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view id -> index in the mapped bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.left_icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        // Traced through the constructor: title_bar becomes frame, left_icon becomes image, title
        // becomes title, and center_text becomes subtitle.
        sViewsWithIds.put(R.id.center_text, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * Starts at -1 so every bit is dirty until the first executeBindings() run clears it.
     */
    public long dirtyFlags = -1L;
    public FrameImageTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 5 covers slot 0 for the root plus the four listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FrameImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Slot 0 is not in sViewsWithIds; it is the root view, cast here to ConstraintLayout.
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // No bound expressions; only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked so a reset in executeBindings() cannot race with this read.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets one bit, then requestRebind() is called.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch and the 0 field count passed to super mean no observed field can
        // trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
