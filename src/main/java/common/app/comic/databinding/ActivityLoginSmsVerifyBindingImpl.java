/*
 * Connects the views of the SMS code-entry layout to the fields of ActivityLoginSmsVerifyBinding.
 * mapBindings scans the inflated tree once, placing the root at slot 0 and every view with a
 * listed id at its slot. The private constructor casts each slot to its widget type in the order
 * the superclass constructor expects. No expressions are bound, so rebinding only clears the dirty
 * flag.
 */
package common.app.comic.databinding;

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
 * Binding of layout activity_login_sms_verify; no expressions are bound.
 */
public class ActivityLoginSmsVerifyBindingImpl extends ActivityLoginSmsVerifyBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the casts below. For example, editTextCode is stored at slot 5
        // and is cast to EditText as the fifth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.imageViewLeft, 2);
        sViewsWithIds.put(R.id.buttonTopRight, 3);
        sViewsWithIds.put(R.id.textViewMobile, 4);
        sViewsWithIds.put(R.id.editTextCode, 5);
        sViewsWithIds.put(R.id.buttonNext, 6);
    }

    @NonNull
    private final LinearLayout rootView;

    /**
     * Nonzero means a rebind is pending. It is read and written only inside synchronized(this), so
     * a call from another thread sees a consistent value.
     */
    private long dirtyFlags = -1L;

    public ActivityLoginSmsVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityLoginSmsVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (EditText) bindings[5]
            , (TextView) bindings[6]);
        this.rootView = (LinearLayout) bindings[0];
        // Clears the root's layout tag, then records this binding on the root view through
        // setRootTag.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Sets the flag before requesting the rebind, so the scheduled pass finds work pending.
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
        // There are no observed fields, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to apply; clearing the flag makes hasPendingBindings report false until the
            // next invalidateAll.
            dirtyFlags = 0;
        }
    }
}
