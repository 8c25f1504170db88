/*
 * Holds the ad container frame and the content image of an ad page. The constructor stores the two
 * views handed in by ExpressAdBindingImpl.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Ad page between comic pages (ChapterContentAdapter).
 */
public abstract class ExpressAdBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ImageView contentImage;

    /**
     * Views are matched by position: container first, image second.
     */
    public ExpressAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adContainer,
        ImageView contentImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.contentImage = contentImage;
    }
}
