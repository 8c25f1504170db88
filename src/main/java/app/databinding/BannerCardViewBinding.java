/*
 * Holds non-null references to a Banner and a CardView, assigned once in the constructor from the
 * views a subclass passes in.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.banner.Banner;

public abstract class BannerCardViewBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final CardView cardView;

    public BannerCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.cardView = cardView;
    }
}
