/*
 * Holds final references to the views of one recharge option: its root row, title, price, original
 * price, an equivalent-value text and a check icon. A subclass passes them in parameter order, and
 * the constructor stores each after base setup.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Recharge option (PayAdapter).
 */
public abstract class PayOptionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView originalPriceText;

    @NonNull
    public final TextView equivalentText;

    @NonNull
    public final ImageView checkIcon;

    /**
     * Four TextViews follow one another, so a swap in a subclass would compile and show the prices
     * in the wrong views.
     */
    public PayOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootLayout,
        TextView titleText,
        TextView priceText,
        TextView originalPriceText,
        TextView equivalentText,
        ImageView checkIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.equivalentText = equivalentText;
        this.checkIcon = checkIcon;
    }
}
