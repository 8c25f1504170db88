/*
 * Forwards a click on a payment option to PayAdapter's listener, passing the binding, item and
 * position captured at bind time; nothing happens while no listener is set.
 */
package app.comic.adapter;

import android.view.View;

import app.databinding.PayOptionBinding;

import com.taltario.comic.mvvm.model.bean.PayItem;

public class PayOptionClickListener implements View.OnClickListener{
    public final PayAdapter adapter;
    public final PayOptionBinding binding;
    public final PayItem item;
    public final int position;

    public PayOptionClickListener(PayAdapter payAdapter, PayOptionBinding mBinding, PayItem item, int position) {
        this.adapter = payAdapter;
        this.binding = mBinding;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Only reports the click; the highlight changes only if the listener calls selectPosition.
        if(adapter.listener != null) {
            adapter.listener.onItemClick(v, binding, item, position);
        }
    }
}
