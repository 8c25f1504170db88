/*
 * Holds the six views of a feedback form: a contact field, a content field, a top bar with a back
 * icon, a hint text and a submit button. A generated subclass supplies them once through the
 * constructor, and the fields are final after that.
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
 * Feedback form (FeedbackActivity).
 */
public abstract class SearchPanelBaseBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContact;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final FrameLayout topBar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView btnSubmit;

    public SearchPanelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etContact,
        EditText etContent,
        FrameLayout topBar,
        ImageView ivBack,
        TextView tvHint,
        TextView btnSubmit) {
        // Field count and root go to the superclass; the views are then stored by parameter
        // position.
        super(_bindingComponent, _root, _localFieldCount);
        // etContact and etContent are both EditTexts, as are tvHint and btnSubmit both TextViews,
        // so swapping those arguments would compile and cross the fields.
        this.etContact = etContact;
        this.etContent = etContent;
        this.topBar = topBar;
        this.ivBack = ivBack;
        this.tvHint = tvHint;
        this.btnSubmit = btnSubmit;
    }
}
