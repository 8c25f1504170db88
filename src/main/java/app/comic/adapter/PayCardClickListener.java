/*
 * Forwards a click on a coin pack card to PayCardAdapter's listener, passing the binding, item and
 * position captured at bind time; nothing happens while no listener is set.
 */
package app.comic.adapter;

import android.view.View;

import app.databinding.FrameTextBinding;

import com.taltario.comic.mvvm.model.bean.PayItem;

public class PayCardClickListener implements View.OnClickListener{
    public final PayCardAdapter adapter;
    public final FrameTextBinding binding;
    public final PayItem item;
    public final int position;

    public PayCardClickListener(PayCardAdapter adapter, FrameTextBinding binding, PayItem item, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so it can be assigned after the rows are bound.
        if(adapter.listener != null) {
            adapter.listener.onItemClick(v, binding, item, position);
        }
    }
}
