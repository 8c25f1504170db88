/*
 * Abstract holder for a verification layout. A subclass passes a VerifyTextView, a FrameLayout
 * container, an icon and a hint TextView, and the constructor stores them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.VerifyTextView;

public abstract class VerifyBinding extends ViewDataBinding {

    @NonNull
    public final VerifyTextView verifyText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final FrameLayout container;

    /**
     * Views are matched by position in the order verifyText, container, icon, hintText. Each has a
     * distinct declared type.
     */
    public VerifyBinding(Object bindingComponent, View root, int localFieldCount, VerifyTextView verifyText, FrameLayout container, ImageView icon, TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.verifyText = verifyText;
        this.container = container;
        this.icon = icon;
        this.hintText = hintText;
    }

}
