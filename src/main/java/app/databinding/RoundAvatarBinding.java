/*
 * Abstract base that keeps two icons, a round avatar image, four text views and a divider of one
 * layout in final fields. The constructor first lets ViewDataBinding set up with the component,
 * root and fieldCount, the number of observed fields. It then stores each view as passed, and none
 * is reassigned afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RoundImageView;

public abstract class RoundAvatarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final RoundImageView avatar;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final View divider;

    public RoundAvatarBinding(Object bindingComponent, View root, int fieldCount, ImageView iconOne, ImageView iconTwo, RoundImageView avatar, TextView nameText, TextView countText, TextView contentText, TextView priceText, View divider) {

        super(bindingComponent, root, fieldCount);

        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.avatar = avatar;
        this.nameText = nameText;
        this.countText = countText;
        this.contentText = contentText;
        this.priceText = priceText;
        this.divider = divider;

    }

}
