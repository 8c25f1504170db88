/*
 * Holds final references to the views of the phone-and-password login screen. These are the
 * toolbar and back control, the phone text, the editable phone field and its clear control, the
 * password field and its clear control, and three action or notice texts. A subclass passes the
 * found views in parameter order, and the constructor stores each after the base class is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Phone and password login (LoginPasswordActivity).
 */
public abstract class LoginPasswordBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout toolbar;

    @NonNull
    public final ImageView backButton;

    /**
     * A read-only TextView, distinct from the editable phoneEdit below.
     */
    @NonNull
    public final TextView phoneInput;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final ImageView clearPhoneButton;

    @NonNull
    public final EditText passwordEdit;

    @NonNull
    public final ImageView clearPasswordButton;

    @NonNull
    public final TextView loginButton;

    @NonNull
    public final TextView forgetPasswordText;

    @NonNull
    public final TextView agreementText;

    /**
     * Ten views in fixed order. The subclass passes slots 1 to 10 in the same order, and several
     * parameters share a type, so a swap would still compile.
     */
    public LoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout toolbar,
        ImageView backButton,
        TextView phoneInput,
        EditText phoneEdit,
        ImageView clearPhoneButton,
        EditText passwordEdit,
        ImageView clearPasswordButton,
        TextView loginButton,
        TextView forgetPasswordText,
        TextView agreementText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.phoneInput = phoneInput;
        this.phoneEdit = phoneEdit;
        this.clearPhoneButton = clearPhoneButton;
        this.passwordEdit = passwordEdit;
        this.clearPasswordButton = clearPasswordButton;
        this.loginButton = loginButton;
        this.forgetPasswordText = forgetPasswordText;
        this.agreementText = agreementText;
    }
}
