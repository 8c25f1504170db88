package ui.base;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

/**
 * One row of a BaseMultiTypeAdapter: its layout id is also its view type; the adapter sets binding,
 * context and holder, then calls bind().
 */
public abstract class MultiTypeItem<T, B extends ViewDataBinding> {
    public T data;
    /**
     * binding, context and holder stay null until the adapter binds the row, so they cannot be
     * used in the constructor.
     */
    public B binding;
    public Context context;
    public BindingViewHolder holder;

    public MultiTypeItem(T data) {
        this.data = data;
    }

    /**
     * Used as the view type too, so it must be a real layout resource.
     */
    public abstract int getLayoutId();

    public abstract void bind();
}
