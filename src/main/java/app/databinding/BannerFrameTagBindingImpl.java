/*
 * Builds a BannerFrameTagBinding by finding the layout's views through an id-to-slot table, then
 * tracks pending work with one long guarded by the instance lock. The constructor maps the views,
 * clears the root's tag, links the root to this binding, and calls invalidateAll().
 * invalidateAll() sets the flag to 1 and calls requestRebind(), and a later executeBindings() sets
 * it back to 0. No variables or observed fields exist, so setVariable and onFieldChange change
 * nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melvitix.tool.widget.banner.Banner;
import com.melvitix.tool.widget.tag.TagView;
import com.taltario.comic.mvvm.view.widget.PercentView;
import com.taltario.comic.R;

public class BannerFrameTagBindingImpl extends BannerFrameTagBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view id -> index in the mapped bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_frame, 1);
        sViewsWithIds.put(R.id.percent, 2);
        // The listed slots are 1 to 3; slot 0 is absent because it holds the root view, which the
        // constructor casts to the FrameLayout.
        sViewsWithIds.put(R.id.label_text, 3);
    }
    /**
     * All bits start set, so hasPendingBindings is true until executeBindings() runs.
     */
    public long dirtyFlags = -1L;
    public BannerFrameTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 covers slot 0 plus the three listed ids. A count below 4 would leave
        // no room for slot 3, the TagView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BannerFrameTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (Banner) bindings[1]
            , (FrameLayout) bindings[0]
            , (PercentView) bindings[2]
            , (TagView) bindings[3]
            );
        // Removes the tag from the root FrameLayout before setRootTag ties the root view to this
        // binding.
        this.frame.setTag(null);
        setRootTag(root);
        // Forces an initial pass even though executeBindings() only clears the flag.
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and reports true for any id, because no variable is bound.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
