/*
 * Abstract view holder for a banner layout. A subclass passes in the Banner, its
 * BannerBackdropView and four TextViews, and the constructor keeps them in final fields.
 * ViewDataBinding keeps the binding component, the root view and the local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.banner.Banner;
import com.melvitix.tool.widget.banner.BannerBackdropView;

public abstract class BannerBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final BannerBackdropView backdrop;
    @NonNull
    public final TextView actionText;

    /**
     * Views are matched by position, in the order banner, backdrop, title, subtitle, footer,
     * action. The four TextView parameters share a type, so swapping two of them still compiles
     * but stores the wrong view.
     */
    public BannerBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, BannerBackdropView backdrop, TextView titleText, TextView subtitleText, TextView footerText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.backdrop = backdrop;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.actionText = actionText;
    }

}
