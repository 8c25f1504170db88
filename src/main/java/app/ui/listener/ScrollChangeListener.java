/*
 * Runs on every scroll event of the view it is set on, but tests text3, not that view.
 * canScrollVertically(1) asks about the downward direction, and the divider is shown again as soon
 * as text3 can scroll down.
 */
package app.ui.listener;

import android.view.View;

import app.databinding.PercentTextBinding;

import com.taltario.comic.mvvm.view.activity.MainActivity;

public class ScrollChangeListener implements View.OnScrollChangeListener {

    public final PercentTextBinding binding;

    public ScrollChangeListener(MainActivity activity, PercentTextBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Hide the divider once the content can no longer scroll down
        if (!binding.text3.canScrollVertically(1)) {
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
        }
    }
}
