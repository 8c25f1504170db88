/*
 * Abstract base holding typed references to a form layout's root, three text inputs, a panel,
 * three icons and two text views. Subclasses find the views and pass them in through the
 * constructor. The constructor stores each view in a final field once ViewDataBinding is set up,
 * and nothing is reassigned later.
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

public abstract class EditFormBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText firstInput;
    @NonNull
    public final EditText secondInput;
    @NonNull
    public final EditText thirdInput;
    @NonNull
    public final FrameLayout panel;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView centerIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * localFieldCount sizes ViewDataBinding's tracking of observed fields; EditFormPanelBinding
     * passes 0. Each view argument is stored as given.
     */
    public EditFormBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, EditText firstInput, EditText secondInput, EditText thirdInput, FrameLayout panel, ImageView leftIcon, ImageView centerIcon, ImageView rightIcon, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.panel = panel;
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
