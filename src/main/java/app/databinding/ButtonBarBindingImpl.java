/*
 * Exposes six views of a LinearLayout-rooted bar, two Buttons and four other views, without
 * binding any data. mapBindings fills a seven-slot array. The private constructor casts slots 1 to
 * 6 in id order for the superclass and keeps slot 0 as the root. The dirty flag goes from -1L to
 * 1L on construction and to 0 after the first binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taltario.comic.R;

/**
 * Binding of layout button_bar; no expressions are bound.
 */
public class ButtonBarBindingImpl extends ButtonBarBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonOne, 1);
        sViewsWithIds.put(R.id.buttonTwo, 2);
        // The separate* ids resolve to different view types (ImageView, LinearLayout, TextView).
        // Each cast in the private constructor must match the layout's view, or construction
        // throws ClassCastException.
        sViewsWithIds.put(R.id.separateThree, 3);
        sViewsWithIds.put(R.id.separateTwo, 4);
        sViewsWithIds.put(R.id.separateOne, 5);
        sViewsWithIds.put(R.id.lineSeparate, 6);
    }

    @NonNull
    private final LinearLayout rootView;

    private long dirtyFlags = -1L;

    public ButtonBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ButtonBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[6]);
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
        // requestRebind is called after the lock is released, so the flag write is not held while
        // the rebind is scheduled.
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
