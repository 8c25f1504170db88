/*
 * Keeps final references to a frame, an image and three text views of a counter layout so callers
 * can reach them directly. The concrete subclass supplies each view, and each one is stored as
 * received.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CounterBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * The local field count goes straight to ViewDataBinding and tells it how many observable
     * fields the binding tracks. The views follow in a fixed positional order.
     */
    public CounterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frame
        , ImageView image
        , TextView firstText
        , TextView secondText
        , TextView thirdText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.image = image;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
