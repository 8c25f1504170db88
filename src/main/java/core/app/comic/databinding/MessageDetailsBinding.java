/*
 * Holds the views of the single-message detail screen: toolbar, back button, avatar, icon, title,
 * time and content text. A generated subclass locates these views in the inflated layout and
 * passes them to the constructor. The fields are final and non-null, so callers can set message
 * data on them directly.
 */
package core.app.comic.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One message (MessageDetailsActivity).
 */
public abstract class MessageDetailsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout toolbar;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView content;

    public MessageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout toolbar,
        ImageView back,
        ImageView avatar,
        ImageView icon,
        TextView title,
        TextView time,
        TextView content) {
        // Initializes the base binding with the root and the local field count before the view
        // references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.back = back;
        this.avatar = avatar;
        this.icon = icon;
        this.title = title;
        this.time = time;
        this.content = content;
    }
}
