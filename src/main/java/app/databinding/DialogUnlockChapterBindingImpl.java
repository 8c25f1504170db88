/*
 * Creates the DialogUnlockChapterBinding for the dialog_unlock_chapter tree. mapBindings fills 12
 * slots, and the private constructor keeps the root LinearLayout from slot 0. It passes slots 1 to
 * 11 to the parent in an order that differs from the id numbering. The binding tracks only
 * dirtyFlags, so no variable or field change reaches the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.taltario.comic.R;

/**
 * Binding of layout dialog_unlock_chapter; no expressions are bound.
 */
public class DialogUnlockChapterBindingImpl extends DialogUnlockChapterBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers are not the parent's argument order. R.id.autoBuyIcon is slot 8, yet
        // it is the second argument, right after comicStatus at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comicStatus, 1);
        sViewsWithIds.put(R.id.buttonPositive, 2);
        sViewsWithIds.put(R.id.info, 3);
        sViewsWithIds.put(R.id.textPrice, 4);
        sViewsWithIds.put(R.id.textBalance, 5);
        sViewsWithIds.put(R.id.buttonNegative, 6);
        sViewsWithIds.put(R.id.autoBuyToggle, 7);
        sViewsWithIds.put(R.id.autoBuyIcon, 8);
        sViewsWithIds.put(R.id.spare, 9);
        sViewsWithIds.put(R.id.vipButton, 10);
        sViewsWithIds.put(R.id.fourthText, 11);
    }

    @NonNull
    private final LinearLayout rootView;

    private long dirtyFlags = -1L;

    public DialogUnlockChapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DialogUnlockChapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order by slot is 1 comicStatus, 8 autoBuyIcon, 2 buttonPositive, 3 info, 7
        // autoBuyToggle, 10 vipButton, 4 textPrice, 5 textBalance, 9 spare, 6 buttonNegative, 11
        // fourthText. Each cast must match that view's type.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[11]);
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

    /**
     * With a local field count of 0, no observable field is registered, so any change report is
     * ignored.
     */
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
