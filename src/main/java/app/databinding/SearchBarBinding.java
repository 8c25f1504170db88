/*
 * Abstract holder for a form layout with two EditTexts, a FrameLayout, two ImageViews and two
 * TextViews. A subclass passes the root and these views to the constructor, which stores them in
 * final public fields and hands the component, root and local field count to ViewDataBinding.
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

public abstract class SearchBarBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final FrameLayout codeContainer;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final ImageView clearNameIcon;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final ImageView clearPhoneIcon;

    /**
     * Views are matched by position: root, name input, phone input, code container, clear-phone
     * icon, clear-name icon, submit, cancel. Each EditText, ImageView and TextView pair shares a
     * type, so a swap compiles silently and stores, for example, the clear-name icon as
     * clearPhoneIcon.
     */
    public SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, EditText nameInput, EditText phoneInput, FrameLayout codeContainer, ImageView clearPhoneIcon, ImageView clearNameIcon, TextView submitText, TextView cancelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.codeContainer = codeContainer;
        this.clearPhoneIcon = clearPhoneIcon;
        this.clearNameIcon = clearNameIcon;
        this.submitText = submitText;
        this.cancelText = cancelText;
    }

}
