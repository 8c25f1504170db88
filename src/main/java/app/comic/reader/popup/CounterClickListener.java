/*
 * Handles a tap on a checkout option row by moving the adapter's selection to that row and storing
 * the option's type, parsed as an int, into the popup's selectedType. Integer.parseInt throws
 * NumberFormatException when the type is not an integer string.
 */
package app.comic.reader.popup;

import android.view.View;

import app.databinding.ConstraintPairBinding;

import com.taltario.comic.mvvm.model.bean.CheckoutCounter;

import ui.base.BaseBindingAdapter;

public class CounterClickListener implements BaseBindingAdapter.OnItemClickListener<ConstraintPairBinding, CheckoutCounter> {
	public final CheckoutPopup popup;
	
	public CounterClickListener(CheckoutPopup popup) {
		this.popup = popup;
	}
	
	@Override
	public void onItemClick(View v, ConstraintPairBinding binding, CheckoutCounter item, int position) {
		popup.adapter.setSelectedPosition(position);
		popup.selectedType = Integer.parseInt(item.getType());
	}
}
