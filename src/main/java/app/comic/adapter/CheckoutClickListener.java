/*
 * Captures a payment option row's binding, option and position when CheckoutCounterAdapter binds
 * it, and forwards each tap with those values to that adapter's item listener.
 */
package app.comic.adapter;

import android.view.View;

import app.databinding.ConstraintPairBinding;

import com.taltario.comic.mvvm.model.bean.CheckoutCounter;

public class CheckoutClickListener implements View.OnClickListener {

    public final CheckoutCounterAdapter adapter;
    public final ConstraintPairBinding binding;
    public final CheckoutCounter counter;
    public final int position;

    public CheckoutClickListener(CheckoutCounterAdapter adapter, ConstraintPairBinding binding, CheckoutCounter counter, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.counter = counter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is fetched from the adapter at tap time; if it is null the tap does
        // nothing, including no change to the selection.
        if (adapter.listener != null) {
            adapter.listener.onItemClick(v, binding, counter, position);
        }
    }
}
