/*
 * Holds the message and the two action texts of a two-button dialog. It also offers a static
 * inflate that builds the binding with no parent view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltario.comic.R;

/**
 * Message dialog with two buttons (TeenagerDialog).
 */
public abstract class PageItemBase extends ViewDataBinding {
    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    /**
     * Views must be passed in this order. The three TextViews share a type, so a swap would
     * compile but mix up the message and the buttons.
     */
    public PageItemBase(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconImage,
        TextView messageText,
        TextView cancelButton,
        TextView confirmButton,
        View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static PageItemBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates page_item_base with no parent and attachToParent false, so the caller must add
        // the returned root to a window or container itself. The library picks the binding class
        // for this layout and returns it as this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.page_item_base, null, false, DataBindingUtil.getDefaultComponent());
    }
}
