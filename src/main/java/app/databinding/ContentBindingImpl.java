/*
 * Creates the ContentBinding for the activity_safe view tree. mapBindings fills a 13-slot array.
 * The private constructor hands slots 1 to 12 to the parent and keeps slot 0, the root
 * LinearLayout, in rootView; it then tags the root and marks the binding dirty. The remaining
 * methods only track dirtyFlags, and no variable or observable field reaches any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.taltario.comic.R;

/**
 * Binding of layout activity_safe; no expressions are bound.
 */
public class ContentBindingImpl extends ContentBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the constructor's argument order. For example,
        // R.id.safe_password_layout maps to 6 and becomes constraintMiddle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameContainer, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.linearContainer, 3);
        sViewsWithIds.put(R.id.safe_mobile_layout, 4);
        sViewsWithIds.put(R.id.textSubtitle, 5);
        sViewsWithIds.put(R.id.safe_password_layout, 6);
        sViewsWithIds.put(R.id.textTitle, 7);
        sViewsWithIds.put(R.id.safe_qq_layout, 8);
        sViewsWithIds.put(R.id.textValue, 9);
        sViewsWithIds.put(R.id.safe_wechat_layout, 10);
        sViewsWithIds.put(R.id.textAction, 11);
        sViewsWithIds.put(R.id.safe_cancel_layout, 12);
    }

    /**
     * The root is kept in a private field rather than a public one. The shown code uses it only to
     * clear its tag.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * All bits stay set until the first executeBindings, so a fresh binding counts as pending.
     */
    private long dirtyFlags = -1L;

    public ContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[12]);
        this.rootView = (LinearLayout) bindings[0];
        // Clears the plain tag mapBindings used to find the root. setRootTag then attaches this
        // binding under its own key, so the binding can be looked up from the view.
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
        // Returns true for any id without storing the value.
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
