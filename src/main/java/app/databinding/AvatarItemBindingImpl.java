/*
 * Keeps typed references to six child views of a LinearLayout-rooted layout and binds no data into
 * them. The public constructor lets mapBindings walk the view tree into a seven-slot array, and
 * the private one casts each slot for the superclass. invalidateAll then marks the binding dirty
 * and requests a rebind, and executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melvitix.tool.widget.RoundImageView;
import com.taltario.comic.R;

/**
 * Binding of layout item_system_message; no expressions are bound.
 */
public class AvatarItemBindingImpl extends AvatarItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id names the array slot that mapBindings puts that view in. Slot 0 is the root, so
        // the ids run from 1 to 6 and the array needs 6 + 1 = 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageAvatar, 1);
        sViewsWithIds.put(R.id.avatarRound, 2);
        sViewsWithIds.put(R.id.nameText, 3);
        sViewsWithIds.put(R.id.subtitleText, 4);
        sViewsWithIds.put(R.id.timeText, 5);
        sViewsWithIds.put(R.id.dividerView, 6);
    }

    @NonNull
    private final LinearLayout rootView;

    /**
     * -1L has every bit set, so the binding counts as pending until executeBindings stores 0.
     */
    private long dirtyFlags = -1L;

    public AvatarItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AvatarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RoundImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[6]);
        this.rootView = (LinearLayout) bindings[0];
        // Clears the layout tag on the root, then setRootTag links this binding to the root view.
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
        // Stores nothing; any variable id and value are accepted and true is returned.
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
