/*
 * Keeps final references to one image and three text views of an information card so callers can
 * use them directly instead of looking each view up by id. A concrete subclass decides which
 * inflated view goes into each field, and each view is stored exactly as received.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    public CardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , TextView firstText
        , TextView secondText
        , TextView thirdText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
