/*
 * Captures one banner row's binding, data and position at bind time and, on a tap, hands all four
 * to the owning BannerAdapter's item listener.
 */
package app.comic.adapter;

import android.view.View;

import app.databinding.CardTagBinding;

import com.taltario.comic.mvvm.model.bean.BannerInfo;

public class BannerClickListener implements View.OnClickListener {
    public final BannerAdapter adapter;
    public final CardTagBinding binding;
    public final BannerInfo info;
    public final int position;

    public BannerClickListener(BannerAdapter adapter, CardTagBinding binding, BannerInfo info, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at click time, so one set after binding still gets taps; with none
        // set the tap does nothing.
        if (adapter.listener != null) {
            adapter.listener.onItemClick(view, binding, info, position);
        }
    }
}
