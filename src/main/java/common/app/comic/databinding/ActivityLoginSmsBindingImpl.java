/*
 * Connects the views of the SMS phone-entry login layout to the typed fields of
 * ActivityLoginSmsBinding. The public constructor has mapBindings walk the inflated tree once,
 * placing the root at slot 0 and each view listed in sViewsWithIds at its slot. The private
 * constructor then casts those slots into the superclass fields. The layout binds no expressions,
 * so the rebind cycle does nothing except raise and clear a dirty flag.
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
 * Binding of layout activity_login_sms; no expressions are bound.
 */
public class ActivityLoginSmsBindingImpl extends ActivityLoginSmsBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps a view id to its slot in the bindings array. For example, next_text goes to slot 5,
        // is cast to TextView and becomes the fifth view argument of the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.imageViewLeft, 2);
        sViewsWithIds.put(R.id.editTextPhone, 3);
        sViewsWithIds.put(R.id.clear_phone_image, 4);
        sViewsWithIds.put(R.id.next_text, 5);
        sViewsWithIds.put(R.id.password_login_layout, 6);
        sViewsWithIds.put(R.id.qq_login_layout, 7);
        sViewsWithIds.put(R.id.wechat_login_layout, 8);
        sViewsWithIds.put(R.id.textViewAgreement, 9);
    }

    @NonNull
    private final LinearLayout rootView;

    /**
     * Bit 1 means "rebind needed". invalidateAll sets it, executeBindings clears it and
     * hasPendingBindings reads it, each under the instance lock.
     */
    private long dirtyFlags = -1L;

    public ActivityLoginSmsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 is the root at slot 0 plus the nine id'd views at slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityLoginSmsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]);
        this.rootView = (LinearLayout) bindings[0];
        // Removes the layout tag that mapBindings read. setRootTag then attaches this binding to
        // the root view so it can be looked up from that view later.
        this.rootView.setTag(null);
        setRootTag(root);
        // Leaves the binding marked dirty with a rebind requested, so the first executeBindings
        // pass clears the flag.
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
        // There are no observable fields (the local field count is 0), so a change is never
        // reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
