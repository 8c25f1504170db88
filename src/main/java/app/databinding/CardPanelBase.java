/*
 * Base binding that keeps typed references to a CardView, two ImageViews, a ConstraintLayout and a
 * TextView for one list entry. It declares no variables or inflate helper. A subclass supplies the
 * resolved views, and the constructor hands the component, root and field count to ViewDataBinding
 * before storing the views unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Chapter item of the chapter list popup.
 */
public abstract class CardPanelBase extends ViewDataBinding {
    @NonNull
    public final CardView clickView;

    @NonNull
    public final ImageView lockIcon;

    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView titleText;

    public CardPanelBase(Object _bindingComponent, View _root, int _localFieldCount,
        CardView clickView,
        ImageView lockIcon,
        ImageView thumbImage,
        ConstraintLayout container,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickView = clickView;
        this.lockIcon = lockIcon;
        this.thumbImage = thumbImage;
        this.container = container;
        this.titleText = titleText;
    }
}
