/*
 * Base binding that exposes five views as public final fields for the welfare screen.
 * WelfareFragmentBindingImpl supplies them from its mapped view array and adds no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Welfare tab: an optional title, the sign-in week (streak text, one cell per day, sign button) and the task list.
 */
public abstract class WelfareFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView welfareTitle;

    @NonNull
    public final TextView signDaysText;

    @NonNull
    public final LinearLayout signDaysLayout;

    @NonNull
    public final TextView signButton;

    @NonNull
    public final RecyclerView taskList;

    /**
     * Views arrive in slot order 1 to 5 of the mapped array. _localFieldCount is 0 for the
     * subclass, so nothing is observed.
     */
    public WelfareFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView welfareTitle
        , TextView signDaysText
        , LinearLayout signDaysLayout
        , TextView signButton
        , RecyclerView taskList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.welfareTitle = welfareTitle;
        this.signDaysText = signDaysText;
        this.signDaysLayout = signDaysLayout;
        this.signButton = signButton;
        this.taskList = taskList;
    }

}
