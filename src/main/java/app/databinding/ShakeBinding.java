/*
 * Abstract holder for the dialog_shake layout. The static inflate method builds a binding from
 * that layout, and the constructor keeps the root RelativeLayout, the avatar, two texts and the
 * ShakeView in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltario.comic.mvvm.view.widget.ShakeView;
import com.taltario.comic.R;

public abstract class ShakeBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ShakeView shakeView;
    @NonNull
    public final ImageView avatar;

    /**
     * Arguments are positional. titleText comes before subtitleText, and both are TextViews, so
     * swapping them would compile but store the wrong views.
     */
    public ShakeBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, ImageView avatar, ImageView decor, LinearLayout visibilityPanel, TextView titleText, TextView subtitleText, ShakeView shakeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatar = avatar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.shakeView = shakeView;
    }

    @NonNull
    public static ShakeBinding inflate(@NonNull LayoutInflater inflater) {
        // inflateInternal is ViewDataBinding's static method, reached through this class. With a
        // null parent and attachToParent false, the root comes back detached for the caller to
        // attach.
        return ShakeBinding.inflateInternal(inflater, R.layout.dialog_shake, null, false, DataBindingUtil.getDefaultComponent());
    }

}
