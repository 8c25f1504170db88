/*
 * Exposes the settings screen's views as typed final fields. These cover the header, the user's
 * avatar, name and uid, the auto-buy switch and the cache size. They also cover the rows and
 * buttons for security, clearing the cache, feedback, about, sign-in and sign-out.
 * SetUpBindingImpl finds each view in the inflated layout and passes them in constructor order.
 */
package shared.comic.app.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Settings screen (SetUpActivity).
 */
public abstract class SetUpBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout toolbar;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final LinearLayout avatarLayout;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView usernameText;

    @NonNull
    public final TextView uidText;

    @NonNull
    public final LinearLayout safeButton;

    /**
     * Typed as CompoundButton, so callers can read isChecked or attach an OnCheckedChangeListener
     * whatever concrete switch widget the layout uses.
     */
    @NonNull
    public final CompoundButton autoBuySwitch;

    @NonNull
    public final LinearLayout clearCacheButton;

    /**
     * Filled by screen code; this binding sets no text on it.
     */
    @NonNull
    public final TextView cacheSizeText;

    @NonNull
    public final LinearLayout feedbackButton;

    @NonNull
    public final LinearLayout aboutButton;

    @NonNull
    public final TextView loginButton;

    @NonNull
    public final TextView logoutButton;

    /**
     * The fourteen view parameters arrive in the same order as slots 1 to 14 in SetUpBindingImpl.
     * Reordering either side assigns the wrong view or fails a cast.
     */
    public SetUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout toolbar,
        ImageView backButton,
        LinearLayout avatarLayout,
        ImageView avatarImage,
        TextView usernameText,
        TextView uidText,
        LinearLayout safeButton,
        CompoundButton autoBuySwitch,
        LinearLayout clearCacheButton,
        TextView cacheSizeText,
        LinearLayout feedbackButton,
        LinearLayout aboutButton,
        TextView loginButton,
        TextView logoutButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.avatarLayout = avatarLayout;
        this.avatarImage = avatarImage;
        this.usernameText = usernameText;
        this.uidText = uidText;
        this.safeButton = safeButton;
        this.autoBuySwitch = autoBuySwitch;
        this.clearCacheButton = clearCacheButton;
        this.cacheSizeText = cacheSizeText;
        this.feedbackButton = feedbackButton;
        this.aboutButton = aboutButton;
        this.loginButton = loginButton;
        this.logoutButton = logoutButton;
    }
}
