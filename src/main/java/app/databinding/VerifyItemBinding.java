/*
 * Base binding that exposes four views as public final fields. VerifyItemBindingImpl passes them
 * in after mapping its layout, in constructor parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.VerifyTextView;

/**
 * Teenager-mode password confirmation (TeenagerPasswordReconfirmActivity).
 */
public abstract class VerifyItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final TextView textLabel;

    @NonNull
    public final VerifyTextView verifyText;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * VerifyItemBindingImpl passes 0.
     */
    public VerifyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameContainer,
        ImageView imageIcon,
        TextView textLabel,
        VerifyTextView verifyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.imageIcon = imageIcon;
        this.textLabel = textLabel;
        this.verifyText = verifyText;
    }
}
