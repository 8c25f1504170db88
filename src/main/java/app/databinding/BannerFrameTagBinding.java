/*
 * Keeps typed references to four views of one inflated layout: a Banner, a FrameLayout, a
 * PercentView and a TagView. The constructor receives them in that fixed order after the
 * base-class arguments and assigns each to a final field, so a subclass must pass views in the
 * same order it lists them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.banner.Banner;
import com.melvitix.tool.widget.tag.TagView;
import com.taltario.comic.mvvm.view.widget.PercentView;

public abstract class BannerFrameTagBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final PercentView percent;

    @NonNull
    public final TagView tag;

    public BannerFrameTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Banner banner, FrameLayout frame, PercentView percent, TagView tag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.frame = frame;
        this.percent = percent;
        this.tag = tag;
    }
}
