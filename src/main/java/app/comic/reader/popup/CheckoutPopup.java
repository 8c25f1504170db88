/*
 * Shows a non-cancelable, centered dialog where the user picks one checkout option from a list and
 * confirms it. setCounters fills the adapter and preselects any option of type "6".
 * CounterClickListener updates the adapter's selection and this popup's selectedType when a row is
 * tapped. Tapping text1 reports selectedType and counterId to the listener, and tapping image
 * closes the dialog. counterId comes only from setItemId.
 */
package app.comic.reader.popup;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.comic.adapter.CheckoutCounterAdapter;
import app.databinding.ImageRecyclerBinding;

import com.taltario.comic.R;
import com.taltario.comic.mvvm.model.bean.CheckoutCounter;

import java.util.List;

import ui.DialogBuilder;

public class CheckoutPopup implements View.OnClickListener {
	public DialogBuilder dialog;
	public final CheckoutCounterAdapter adapter;
	public ImageRecyclerBinding binding;
	
	public interface OnCounterSelectedListener {
		void onCounterSelected(int selectedType, String counterId);
	}
	
	public OnCounterSelectedListener listener;
	/**
	 * -1 means no option is selected yet. It is passed to the listener unchanged in that case.
	 */
	public int selectedType = -1;
	public String counterId;
	
	public CheckoutPopup(Activity activity) {
		binding = ImageRecyclerBinding.inflate(LayoutInflater.from(activity));
		adapter = new CheckoutCounterAdapter(activity);
		binding.recyclerView.setAdapter(adapter);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
		// Without an item animator, no animation runs when the selected row redraws.
		binding.recyclerView.setItemAnimator(null);
		
		dialog = new DialogBuilder(activity, binding.getRoot(), Gravity.CENTER);
		dialog.cancelable = false;
		dialog.show();
		
		adapter.listener = new CounterClickListener(this);
		binding.image.setOnClickListener(this);
		binding.text1.setOnClickListener(this);
	}
	
	public void setItemId(String counterId) {
		this.counterId = counterId;
	}
	
	public void setTitle(String title) {
		binding.text2.setText(title);
	}
	
	public void setPrice(String subtitle) {
		binding.text3.setText(subtitle);
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (v == binding.image) {
			dialog.dialog.dismiss();
		} else if (v == binding.text1) {
			if (listener != null) {
				// counterId is null unless setItemId was called first.
				listener.onCounterSelected(selectedType, counterId);
			}
		}
	}
	
	public void show() {
		dialog.dialog.show();
	}
	
	public void setDismissListener(DialogInterface.OnDismissListener listener) {
		dialog.dialog.setOnDismissListener(listener);
	}
	
	public void setCounters(List<CheckoutCounter> counters) {
		adapter.setItems(counters);
		// Every match moves the selection, so if several options have type "6", the last one ends
		// up selected. If none match, selectedType keeps its earlier value.
		for (int j = 0; j < counters.size(); j++) {
			if (counters.get(j).getType().equals("6")) {
				adapter.setSelectedPosition(j);
				selectedType = Integer.parseInt(counters.get(j).getType());
			}
		}
	}
}
