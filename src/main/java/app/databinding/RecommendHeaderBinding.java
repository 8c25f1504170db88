/*
 * Holds the four views of a home section with a header: the header row, an icon, a title and a
 * RecyclerView for the items. The generated subclass passes them in once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Home section with a header (Compact/Grid/LinearRecommendItem).
 */
public abstract class RecommendHeaderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout header;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final RecyclerView recyclerView;

    public RecommendHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout header,
        ImageView icon,
        TextView title,
        RecyclerView recyclerView) {
        // The field count goes to the superclass; the four views are stored in parameter order, so
        // callers must keep that order.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.icon = icon;
        this.title = title;
        this.recyclerView = recyclerView;
    }
}
