/*
 * Base binding for a LinearLayout-based list row with a cover image, a title text and a lock icon.
 * A subclass resolves the four views and passes them in. The constructor forwards the component,
 * root and local field count to ViewDataBinding and stores each reference as given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Chapter in the detail page catalogue (ChapterAdapter).
 */
public abstract class ChapterItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout clickArea;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView lockIcon;

    public ChapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout clickArea,
        ImageView cover,
        TextView title,
        ImageView lockIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickArea = clickArea;
        this.cover = cover;
        this.title = title;
        this.lockIcon = lockIcon;
    }
}
