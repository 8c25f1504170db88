/*
 * Gives the security screen typed access to its twelve views: a frame with an icon, a linear
 * container, and five ConstraintLayout rows with four TextViews between them. ContentBindingImpl
 * finds the views and passes them in, and the constructor stores each in a final field without
 * touching its content.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Account security screen (SafeActivity).
 */
public abstract class ContentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;

    /**
     * In ContentBindingImpl this slot is filled from the view with id R.id.back.
     */
    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final LinearLayout linearContainer;

    /**
     * Filled from R.id.safe_mobile_layout. The later ConstraintLayout fields come from the
     * password, qq, wechat and cancel safe_* ids, in that order.
     */
    @NonNull
    public final ConstraintLayout constraintTop;

    @NonNull
    public final TextView textSubtitle;

    @NonNull
    public final ConstraintLayout constraintMiddle;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final ConstraintLayout constraintSide;

    @NonNull
    public final TextView textValue;

    @NonNull
    public final ConstraintLayout constraintAvatar;

    @NonNull
    public final TextView textAction;

    @NonNull
    public final ConstraintLayout constraintBottom;

    /**
     * Arguments are matched by position, not by name, so this order must match the slot order
     * ContentBindingImpl passes.
     */
    public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameContainer,
        ImageView imageIcon,
        LinearLayout linearContainer,
        ConstraintLayout constraintTop,
        TextView textSubtitle,
        ConstraintLayout constraintMiddle,
        TextView textTitle,
        ConstraintLayout constraintSide,
        TextView textValue,
        ConstraintLayout constraintAvatar,
        TextView textAction,
        ConstraintLayout constraintBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.imageIcon = imageIcon;
        this.linearContainer = linearContainer;
        this.constraintTop = constraintTop;
        this.textSubtitle = textSubtitle;
        this.constraintMiddle = constraintMiddle;
        this.textTitle = textTitle;
        this.constraintSide = constraintSide;
        this.textValue = textValue;
        this.constraintAvatar = constraintAvatar;
        this.textAction = textAction;
        this.constraintBottom = constraintBottom;
    }
}
