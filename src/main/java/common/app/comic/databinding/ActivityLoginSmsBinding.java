/*
 * Holds typed references to the SMS login screen's views: the title bar with its back icon, the
 * phone field with its clear icon, the send-code button, rows for password, QQ and WeChat login,
 * and the agreement text. The class is abstract and only stores the views handed to its
 * constructor, so instances come from a subclass.
 */
package common.app.comic.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * SMS login: phone entry (LoginSmsActivity).
 */
public abstract class ActivityLoginSmsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout titleBar;

    @NonNull
    public final ImageView imageViewLeft;

    @NonNull
    public final EditText editTextPhone;

    @NonNull
    public final ImageView imageViewClear;

    @NonNull
    public final TextView buttonSendCode;

    @NonNull
    public final LinearLayout layoutLoginPassword;

    @NonNull
    public final LinearLayout layoutLoginQq;

    @NonNull
    public final LinearLayout layoutLoginWechat;

    @NonNull
    public final TextView textViewAgreement;

    public ActivityLoginSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout titleBar,
        ImageView imageViewLeft,
        EditText editTextPhone,
        ImageView imageViewClear,
        TextView buttonSendCode,
        LinearLayout layoutLoginPassword,
        LinearLayout layoutLoginQq,
        LinearLayout layoutLoginWechat,
        TextView textViewAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.imageViewLeft = imageViewLeft;
        this.editTextPhone = editTextPhone;
        this.imageViewClear = imageViewClear;
        this.buttonSendCode = buttonSendCode;
        this.layoutLoginPassword = layoutLoginPassword;
        this.layoutLoginQq = layoutLoginQq;
        this.layoutLoginWechat = layoutLoginWechat;
        this.textViewAgreement = textViewAgreement;
    }
}
