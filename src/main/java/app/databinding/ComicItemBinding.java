/*
 * Base binding for a FrameLayout-based item that keeps typed references to a cover image, an
 * overlay View, a check icon, and title and category texts. A subclass resolves the six views and
 * passes them in. The constructor initialises ViewDataBinding with the component, root and field
 * count, then stores each reference as given.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Comic on the shelf (ShelfComicAdapter).
 */
public abstract class ComicItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout clickArea;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final View overlay;

    @NonNull
    public final ImageView checkIcon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView categories;

    public ComicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout clickArea,
        ImageView cover,
        View overlay,
        ImageView checkIcon,
        TextView title,
        TextView categories) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickArea = clickArea;
        this.cover = cover;
        this.overlay = overlay;
        this.checkIcon = checkIcon;
        this.title = title;
        this.categories = categories;
    }
}
