/*
 * Base binding holding typed references to six views of a ConstraintLayout-rooted form: an
 * EditText input, a FrameLayout, two ImageViews and a TextView label. No variables or inflate
 * helpers are declared. Callers reach the views only through these final fields, after a subclass
 * resolves them and passes them to this constructor, which initialises ViewDataBinding first.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Set-password screen (SafeSetPasswordActivity).
 */
public abstract class ChapterBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView iconLeft;

    @NonNull
    public final ImageView iconRight;

    @NonNull
    public final TextView labelText;

    public ChapterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout,
        EditText inputField,
        FrameLayout container,
        ImageView iconLeft,
        ImageView iconRight,
        TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.inputField = inputField;
        this.container = container;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.labelText = labelText;
    }
}
