/*
 * Click handler for one cell of RatePopup's store-app grid that forwards the tap, with the cell's
 * binding, item and position, to the adapter's item listener. The listener is read when the tap
 * happens, not when the handler is created, so a listener set after the rows are bound still
 * receives taps. A null listener makes the tap do nothing.
 */
package app.comic.reader.popup;

import android.view.View;

import app.databinding.ItemCaptionBinding;

import com.melvitix.tool.bean.AppInfo;

import ui.base.BaseBindingAdapter;

public class ItemClickListener implements View.OnClickListener {
	public final RatePopup.AppAdapter adapter;
	public final ItemCaptionBinding binding;
	public final AppInfo info;
	public final int position;
	
	public ItemClickListener(RatePopup.AppAdapter adapter, ItemCaptionBinding binding, AppInfo info, int position) {
		this.adapter = adapter;
		this.binding = binding;
		this.info = info;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		BaseBindingAdapter.OnItemClickListener<ItemCaptionBinding, AppInfo> listener = adapter.listener;
		if (listener != null) {
			listener.onItemClick(v, binding, info, position);
		}
	}
}
