/*
 * Holds the three views of a home section laid out as a grid: a header row, its title text and a
 * ViewPager. They are public final fields that a generated subclass sets once in its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Home section shown as a grid (RecommendGridItem).
 */
public abstract class RecommendGridBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout header;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewPager recyclerView;

    public RecommendGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout header,
        TextView titleText,
        ViewPager recyclerView) {
        // The superclass keeps the component, root and field count; only view references are
        // stored here.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }
}
