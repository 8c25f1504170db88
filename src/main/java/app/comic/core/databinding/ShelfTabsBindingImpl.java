/*
 * Finds the shelf screen's six views once, by id, and hands them to the parent; nothing is bound,
 * so a binding pass only clears the dirty flag.
 */
package app.comic.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltario.comic.R;

/**
 * Binding of layout fragment_shelf; no expressions are bound.
 */
public class ShelfTabsBindingImpl extends ShelfTabsBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are positions in the array mapBindings fills; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.panelLayout, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        // This is the edit button's slot: its id is tag_layout, not editButton.
        sViewsWithIds.put(R.id.tag_layout, 4);
        sViewsWithIds.put(R.id.placeholderLayout, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }

    @NonNull
    private final LinearLayout rootView;

    private long dirtyFlags = -1L;

    public ShelfTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ShelfTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (TabLayout) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (ViewPager) bindings[6]);
        // The root must be a LinearLayout for this cast; its tag is cleared after mapping.
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // setRootTag lets DataBindingUtil.getBinding find this binding from the root;
        // invalidateAll schedules the first, empty pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Set and read under the lock, since invalidation may come from a different thread than
        // the pass.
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
        // Accepts any id without storing it, because there are no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
