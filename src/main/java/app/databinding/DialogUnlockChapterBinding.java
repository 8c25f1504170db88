/*
 * Exposes typed views of the unlock-chapter dialog. It also offers a static inflate that builds
 * the dialog layout and its binding in one call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltario.comic.R;

public abstract class DialogUnlockChapterBinding extends ViewDataBinding {

    @NonNull
    public final ImageView autoBuyIcon;

    @NonNull
    public final ImageView buttonPositive;

    @NonNull
    public final LinearLayout autoBuyToggle;

    @NonNull
    public final ConstraintLayout vipButton;

    @NonNull
    public final TextView textPrice;

    @NonNull
    public final TextView textBalance;

    @NonNull
    public final TextView buttonNegative;

    @NonNull
    public final TextView fourthText;

    /**
     * Parameters fill fields by position, not by name. iconLeft becomes autoBuyIcon, iconRight
     * becomes buttonPositive, container becomes autoBuyToggle and root becomes vipButton.
     * firstText, secondText and thirdText become textPrice, textBalance and buttonNegative.
     */
    public DialogUnlockChapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView comicStatus
        , ImageView iconLeft
        , ImageView iconRight
        , ConstraintLayout info
        , LinearLayout container
        , ConstraintLayout root
        , TextView firstText
        , TextView secondText
        , TextView spare
        , TextView thirdText
        , TextView fourthText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoBuyIcon = iconLeft;
        this.buttonPositive = iconRight;
        this.autoBuyToggle = container;
        this.vipButton = root;
        this.textPrice = firstText;
        this.textBalance = secondText;
        this.buttonNegative = thirdText;
        this.fourthText = fourthText;
    }


    @NonNull
    public static DialogUnlockChapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself. It uses the default binding component and casts the result to this type.
        return (DialogUnlockChapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_unlock_chapter, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
