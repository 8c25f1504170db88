/*
 * Abstract base that exposes twelve typed views of a scrolling list layout as final fields, among
 * them a SpringScrollView, a SpaceRecyclerView, a RecyclerView and a SpringLayout. A subclass
 * locates the views and passes them to the constructor. The constructor calls ViewDataBinding
 * first and then assigns the fields, which never change after that.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringScrollView;
import com.taltario.comic.mvvm.view.widget.SpaceRecyclerView;

public abstract class ScrollListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout bodyLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout toolbarLayout;
    @NonNull
    public final SpringScrollView scrollView;
    @NonNull
    public final SpaceRecyclerView listView;
    @NonNull
    public final RecyclerView gridView;
    @NonNull
    public final SpringLayout refreshLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView actionIcon;

    /**
     * Arguments are positional, so a subclass must pass each view in exactly this order. Adjacent
     * parameters of the same type, such as the four LinearLayouts, would swap silently if given
     * out of order, since no cast or type check catches it.
     */
    public ScrollListBinding(
            Object component,
            View root,
            int fieldCount,
            ImageView extraImage,
            ImageView coverImage,
            LinearLayout headerLayout,
            LinearLayout bodyLayout,
            LinearLayout footerLayout,
            LinearLayout toolbarLayout,
            SpringScrollView scrollView,
            SpaceRecyclerView listView,
            RecyclerView gridView,
            SpringLayout refreshLayout,
            TextView extraText,
            TextView titleText,
            TextView subtitleText,
            ImageView actionIcon) {

        // Passes the component, root and observed-field count up before any field is set, as Java
        // requires.
        super(component, root, fieldCount);

        this.coverImage = coverImage;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.toolbarLayout = toolbarLayout;
        this.scrollView = scrollView;
        this.listView = listView;
        this.gridView = gridView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionIcon = actionIcon;

    }

}
