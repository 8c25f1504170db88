/*
 * Fills ActivitySetUpEditBinding from an inflated profile-editing layout, with no expressions to
 * evaluate. mapBindings puts the root in slot 0 and each view listed in sViewsWithIds in its slot.
 * The private constructor casts slots 1 to 10 into the superclass fields and keeps the root
 * LinearLayout privately. dirtyFlags marks a pending rebind: invalidateAll sets it to 1 and
 * requests a rebind, executeBindings resets it to 0, and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taltario.comic.R;

/**
 * Binding of layout activity_set_up_edit; no expressions are bound.
 */
public class ActivitySetUpEditBindingImpl extends ActivitySetUpEditBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number must equal the index used in the constructor; for example, R.id.sexText
        // maps to 8 and bindings[8] is passed as the sexText TextView, so renumbering only one
        // side misassigns views. With the root in slot 0 this gives 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.saveButton, 3);
        sViewsWithIds.put(R.id.avatarContainer, 4);
        sViewsWithIds.put(R.id.avatarImage, 5);
        sViewsWithIds.put(R.id.usernameInput, 6);
        sViewsWithIds.put(R.id.sexLabel, 7);
        sViewsWithIds.put(R.id.sexText, 8);
        sViewsWithIds.put(R.id.idNumberInput, 9);
        sViewsWithIds.put(R.id.signInput, 10);
    }

    @NonNull
    private final LinearLayout rootView;

    private long dirtyFlags = -1L;

    public ActivitySetUpEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivitySetUpEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[5]
            , (EditText) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (EditText) bindings[10]);
        // The root has no superclass field, so it is kept here; its layout tag is cleared once
        // mapBindings has used it.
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
