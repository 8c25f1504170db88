/*
 * Abstract binding base whose constructor takes a layout's views, among them a RecyclerView and a
 * SpringLayout, but hands only the component, root and field count to ViewDataBinding. It declares
 * no fields of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.RoundImageView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public abstract class RoundRecyclerBinding extends ViewDataBinding {

    public RoundRecyclerBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout vg, FrameLayout group, ImageView ivIcon1, ImageView ivIcon2, RoundImageView roundImageView, RecyclerView recyclerView, SpringLayout springLayout, TextView tvTitle1, TextView tvTitle2, TextView tvTitle3, TextView tvTitle4) {
        super(bindingComponent, root, localFieldCount);
    }

}
