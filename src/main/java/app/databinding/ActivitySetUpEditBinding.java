/*
 * Holds typed, final references to the ten views of the profile-editing screen, from the title bar
 * with its back and save buttons down to the avatar, name, sex, id and sign fields. A generated
 * subclass finds these views in the inflated layout and passes them to the constructor, which only
 * stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Profile editing (SetUpEditActivity).
 */
public abstract class ActivitySetUpEditBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout titleBar;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView saveButton;

    @NonNull
    public final LinearLayout avatarContainer;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final EditText usernameInput;

    @NonNull
    public final TextView sexLabel;

    @NonNull
    public final TextView sexText;

    @NonNull
    public final TextView idNumberInput;

    @NonNull
    public final EditText signInput;

    /**
     * The parameters are positional, and the subclass passes the views in exactly this order.
     * Reordering them here without changing its casts would put views in the wrong fields or make
     * a cast fail.
     */
    public ActivitySetUpEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout titleBar,
        ImageView backButton,
        TextView saveButton,
        LinearLayout avatarContainer,
        ImageView avatarImage,
        EditText usernameInput,
        TextView sexLabel,
        TextView sexText,
        TextView idNumberInput,
        EditText signInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.avatarContainer = avatarContainer;
        this.avatarImage = avatarImage;
        this.usernameInput = usernameInput;
        this.sexLabel = sexLabel;
        this.sexText = sexText;
        this.idNumberInput = idNumberInput;
        this.signInput = signInput;
    }
}
