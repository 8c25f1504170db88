/*
 * Click handler for each share row's caption container: it captures the adapter, row binding, item
 * and position at bind time and, on click, forwards them to the adapter's current item listener.
 */
package app.comic.reader.popup;

import android.view.View;

import app.databinding.ItemCaptionBinding;
import ui.base.BaseBindingAdapter;

public class ShareItemClickListener implements View.OnClickListener {
    public final ShareDialog.ShareAdapter adapter;
    public final ItemCaptionBinding binding;
    public final ShareDialog.ShareItem item;
    public final int position;

    public ShareItemClickListener(ShareDialog.ShareAdapter adapter, ItemCaptionBinding binding, ShareDialog.ShareItem item, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is looked up at click time, so it may be installed after binding; if it is
        // null, the click does nothing.
        BaseBindingAdapter.OnItemClickListener<ItemCaptionBinding, ShareDialog.ShareItem> listener = adapter.listener;
        if (listener != null) {
            listener.onItemClick(v, binding, item, position);
        }
    }
}
