/*
 * Base binding for a ConstraintLayout-based card row that keeps typed references to eight views: a
 * clickable CardView, cover and check images, a LinearLayout named moreIcon and three TextViews.
 * It declares no variables or inflate helper. A subclass resolves the views, and the constructor
 * passes the component, root and field count to ViewDataBinding before storing the references
 * unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Reading-history item (history_item).
 */
public abstract class ComicCardBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CardView clickArea;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final ImageView checkIcon;

    @NonNull
    public final LinearLayout moreIcon;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView chapterName;

    @NonNull
    public final TextView updateTime;

    public ComicCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container,
        CardView clickArea,
        ImageView cover,
        ImageView checkIcon,
        LinearLayout moreIcon,
        TextView name,
        TextView chapterName,
        TextView updateTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.clickArea = clickArea;
        this.cover = cover;
        this.checkIcon = checkIcon;
        this.moreIcon = moreIcon;
        this.name = name;
        this.chapterName = chapterName;
        this.updateTime = updateTime;
    }
}
