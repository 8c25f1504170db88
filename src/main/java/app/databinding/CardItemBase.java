package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Chapter card item (card_item_base); its subclass keeps the root CardView.
 */
public abstract class CardItemBase extends ViewDataBinding {
    /**
     * Passes everything through; this type declares no view fields.
     */
    public CardItemBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
