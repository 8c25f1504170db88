/*
 * Shows a list of MultiTypeItems where each item picks its own row layout and fills its row
 * itself. getItemViewType returns the item's layout id, which onCreateViewHolder inflates
 * directly. onBindViewHolder then gives the item the holder's binding, the context and the holder,
 * and calls its bind.
 */
package ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over MultiTypeItems, each row inflating its own item's layout.
 */
public class BaseMultiTypeAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    public Context context;
    public List<MultiTypeItem> items = new ArrayList<>();

    public BaseMultiTypeAdapter(Context context) {
        this.context = context;
    }

    public void addItem(MultiTypeItem item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public void addItems(List<MultiTypeItem> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the layout resource id as the view type means rows with the same layout share
        // recycled holders, and onCreateViewHolder needs no lookup table.
        return items.get(position).getLayoutId();
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), viewType, parent, false);
        BindingViewHolder holder = new BindingViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        MultiTypeItem item = items.get(position);
        // A holder is reused for other positions, so these fields are set again on every bind to
        // give the item the binding it now owns.
        item.binding = holder.binding;
        item.context = context;
        item.holder = holder;
        item.bind();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
