/*
 * Keeps final references to the about screen's root, title bar, back icon, version text and three
 * agreement or policy texts. The constructor stores the views named by its fields after
 * initialising the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * About screen (profile_base).
 */
public abstract class ProfileBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout titleBar;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView versionText;

    @NonNull
    public final TextView rechargeAgreement;

    @NonNull
    public final TextView privacyPolicy;

    @NonNull
    public final TextView userAgreement;

    /**
     * A subclass must pass views in exactly this order. Several TextViews and ImageViews share a
     * type, so a swap would compile and put texts or icons in the wrong fields.
     */
    public ProfileBase(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout,
        FrameLayout titleBar,
        ImageView backIcon,
        ImageView appIcon,
        TextView versionText,
        TextView rechargeAgreement,
        TextView textView,
        TextView privacyPolicy,
        TextView userAgreement,
        TextView aboutText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.backIcon = backIcon;
        this.versionText = versionText;
        this.rechargeAgreement = rechargeAgreement;
        this.privacyPolicy = privacyPolicy;
        this.userAgreement = userAgreement;
    }
}
