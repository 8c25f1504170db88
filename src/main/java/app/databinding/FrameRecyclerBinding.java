/*
 * Abstract base that keeps five typed views of a list layout in final fields: a frame container,
 * an icon, a SpaceRecyclerView, a SpringLayout and a title. A subclass such as ListPanelBinding
 * locates the views and passes them to the constructor, which stores them unchanged after
 * ViewDataBinding is initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.taltario.comic.mvvm.view.widget.SpaceRecyclerView;

public abstract class FrameRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final SpaceRecyclerView recyclerView;
    @NonNull
    public final SpringLayout springLayout;
    @NonNull
    public final TextView title;

    public FrameRecyclerBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, ImageView icon, SpaceRecyclerView recyclerView, SpringLayout springLayout, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.springLayout = springLayout;
        this.title = title;
    }

}
