/*
 * Holds the views of the SMS code-entry login screen as final, non-null fields. A generated
 * subclass finds the views and supplies them through the constructor. The fields are assigned once
 * in that constructor, so callers can use them directly after inflation without null checks.
 */
package common.app.comic.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * SMS login: code entry (LoginSmsVerifyActivity).
 */
public abstract class ActivityLoginSmsVerifyBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout titleBar;

    @NonNull
    public final ImageView imageViewLeft;

    @NonNull
    public final TextView buttonTopRight;

    @NonNull
    public final TextView textViewMobile;

    @NonNull
    public final EditText editTextCode;

    @NonNull
    public final TextView buttonNext;

    public ActivityLoginSmsVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout titleBar,
        ImageView imageViewLeft,
        TextView buttonTopRight,
        TextView textViewMobile,
        EditText editTextCode,
        TextView buttonNext) {
        // The superclass must be set up first; it stores the root and the local field count before
        // the view fields are filled in.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.imageViewLeft = imageViewLeft;
        this.buttonTopRight = buttonTopRight;
        this.textViewMobile = textViewMobile;
        this.editTextCode = editTextCode;
        this.buttonNext = buttonNext;
    }
}
