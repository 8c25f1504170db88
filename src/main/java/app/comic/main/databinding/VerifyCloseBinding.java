/*
 * Holds typed references to the container, icon, hint text and code entry view of the
 * teenager-mode closing screen, set once from the subclass's id lookup.
 */
package app.comic.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.VerifyTextView;

/**
 * Teenager-mode password entry to close it (TeenagerCloseActivity).
 */
public abstract class VerifyCloseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final VerifyTextView verifyText;

    /**
     * The order matches bindings[1] to bindings[4] in the subclass; verifyText must be a
     * VerifyTextView there or the cast fails.
     */
    public VerifyCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container,
        ImageView icon,
        TextView hintText,
        VerifyTextView verifyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.hintText = hintText;
        this.verifyText = verifyText;
    }
}
