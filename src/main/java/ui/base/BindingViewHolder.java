package ui.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that keeps the row's binding (set by the adapter that inflated it).
 */
public class BindingViewHolder extends RecyclerView.ViewHolder {
    /**
     * Null until the adapter sets it right after construction.
     */
    public ViewDataBinding binding;

    public BindingViewHolder(View itemView) {
        super(itemView);
    }
}
