/*
 * Keeps final references to a panel's icon, its "more" row, its horizontal list and its title. The
 * constructor stores them once the base class is initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Titled panel with a horizontal list (panel_item_base).
 */
public abstract class PanelItemBase extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout moreLayout;

    /**
     * No adapter or layout manager is set here. The list shows nothing until the user of this
     * binding provides both.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    /**
     * Views must be passed in this parameter order.
     */
    public PanelItemBase(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon,
        LinearLayout moreLayout,
        RecyclerView recyclerView,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.moreLayout = moreLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
