/*
 * Drives a RecyclerView whose rows all use the one layout from getLayoutId. onCreateViewHolder
 * inflates that layout into a binding kept on a BindingViewHolder. onBindViewHolder passes the
 * holder's binding and the row's item to the untyped bind, which casts both and forwards them to
 * the typed bind that subclasses override. Items live in one untyped list; setItems replaces its
 * contents and addItems appends, each then refreshing the whole list.
 */
package ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List adapter over one row layout (getLayoutId()). Subclasses fill a row either in
 * bind(ViewDataBinding, Object, int) or, typed, in bind(A, B, int).
 */
public abstract class BaseBindingAdapter<A, B> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener<VB, T> {
        void onItemClick(View view, VB binding, T item, int position);
    }

    public Context context;
    public List<Object> items = new ArrayList<>();
    public OnItemClickListener listener;

    public BaseBindingAdapter(Context context) {
        this.context = context;
    }

    public abstract int getLayoutId();

    public void bind(ViewDataBinding binding, Object item, int position) {
        // The casts are unchecked. If the row binding or item does not match A or B, the
        // ClassCastException surfaces in the overriding method, not here.
        bind((A) binding, (B) item, position);
    }

    /**
     * Empty by default, so a subclass that overrides neither bind leaves its rows unfilled.
     */
    public void bind(A binding, B item, int position) {
    }

    public A getItem(int position) {
        return (A) items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<A> items) {
        this.items.clear();
        this.items.addAll(items);
        // notifyDataSetChanged redraws every row; no per-item change events are sent.
        notifyDataSetChanged();
    }

    public void setItems(Collection<B> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void addItems(List<A> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), parent, false);
        BindingViewHolder holder = new BindingViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((BindingViewHolder) holder, position);
    }

    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        bind(holder.binding, items.get(position), position);
    }
}
