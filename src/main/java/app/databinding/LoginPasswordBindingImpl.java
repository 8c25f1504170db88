/*
 * Binds the login layout. Mapping finds the root linear layout and ten identified views. The ten
 * go to the parent in slot order 1 to 10, and the root is kept privately. The constructor clears
 * the root's mapping tag, attaches the binding to the root and schedules one pass. executeBindings
 * only resets the dirty flag, because nothing is bound.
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
 * Binding of layout activity_login_password; no expressions are bound.
 */
public class LoginPasswordBindingImpl extends LoginPasswordBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers decide which parent field receives each view. left_icon (slot 2) becomes
        // backButton, clear_phone_image2 (5) clearPhoneButton, right_icon (7) clearPasswordButton,
        // and subtitle_text (8) loginButton. Renaming an id in the layout requires changing it
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.left_icon, 2);
        sViewsWithIds.put(R.id.phoneInput, 3);
        sViewsWithIds.put(R.id.phoneEdit, 4);
        sViewsWithIds.put(R.id.clear_phone_image2, 5);
        sViewsWithIds.put(R.id.passwordEdit, 6);
        sViewsWithIds.put(R.id.right_icon, 7);
        sViewsWithIds.put(R.id.subtitle_text, 8);
        sViewsWithIds.put(R.id.forgetPasswordText, 9);
        sViewsWithIds.put(R.id.agreementText, 10);
    }

    /**
     * The root has no field in the parent, so it is kept here.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * All bits set at start, so the binding counts as pending until its first pass.
     */
    private long dirtyFlags = -1L;

    public LoginPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LoginPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in as 1 to 10, matching the parent's parameter order. Each cast must fit the
        // view type found in the layout.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (EditText) bindings[4]
            , (ImageView) bindings[5]
            , (EditText) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]);
        // The cast throws if the layout root is not a LinearLayout.
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Makes the binding pending and schedules the first executeBindings pass.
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
        // Reports any variable as accepted without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
