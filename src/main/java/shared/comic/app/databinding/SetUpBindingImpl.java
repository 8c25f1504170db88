/*
 * Connects the settings layout to SetUpBinding. The public constructor asks mapBindings for a
 * 15-slot array, filled by walking the inflated tree and placing each view at the slot
 * sViewsWithIds gives its id. The private constructor casts slots 1 to 14 into the base fields in
 * parameter order and keeps slot 0 as the LinearLayout root. The binding has no variables, so its
 * only state is the dirty flag. invalidateAll sets that flag and requests a rebind, and
 * executeBindings clears it.
 */
package shared.comic.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taltario.comic.R;

/**
 * Binding of layout activity_set_up; no expressions are bound.
 */
public class SetUpBindingImpl extends SetUpBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the fourteen
        // ids use 1 to 14. These numbers must match both the cast positions in the private
        // constructor and the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.avatarLayout, 3);
        sViewsWithIds.put(R.id.avatarImage, 4);
        sViewsWithIds.put(R.id.usernameText, 5);
        sViewsWithIds.put(R.id.uidText, 6);
        sViewsWithIds.put(R.id.safeButton, 7);
        sViewsWithIds.put(R.id.autoBuySwitch, 8);
        sViewsWithIds.put(R.id.clearCacheButton, 9);
        sViewsWithIds.put(R.id.cacheSizeText, 10);
        sViewsWithIds.put(R.id.feedbackButton, 11);
        sViewsWithIds.put(R.id.aboutButton, 12);
        sViewsWithIds.put(R.id.loginButton, 13);
        sViewsWithIds.put(R.id.logoutButton, 14);
    }

    @NonNull
    private final LinearLayout rootView;

    /**
     * -1 keeps hasPendingBindings true from construction until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public SetUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus 14 views with ids. A smaller value would leave the array too short
        // for slot 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private SetUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[7]
            , (CompoundButton) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]);
        // mapBindings places the root at slot 0, which sViewsWithIds does not list.
        this.rootView = (LinearLayout) bindings[0];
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
            // True after construction or invalidateAll, until executeBindings zeroes the flag.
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
