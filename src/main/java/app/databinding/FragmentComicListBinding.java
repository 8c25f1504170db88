/*
 * Gives the comic list page typed, final references to a status FrameLayout, a RecyclerView and a
 * SpringLayout, set once by the constructor and never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

/**
 * Comic list page with pull-to-refresh (ComicListFragment).
 */
public abstract class FragmentComicListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout statusView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SpringLayout refreshLayout;

    /**
     * Arguments are matched by position, so a caller must pass the views in this exact order and
     * type.
     */
    public FragmentComicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout emptyLayout,
        FrameLayout statusView,
        ImageView backIcon,
        ImageView emptyImage,
        RecyclerView recyclerView,
        SpringLayout refreshLayout,
        TextView countText,
        TextView ratingText,
        TextView spareText) {
        // ViewDataBinding receives the component, root and local field count first; only then are
        // the view fields assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusView = statusView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
