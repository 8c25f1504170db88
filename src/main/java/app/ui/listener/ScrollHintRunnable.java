/*
 * Shows the divider below text3 while that view can still scroll down, and hides it otherwise; as
 * a Runnable it can be posted to check again after the content changes.
 */
package app.ui.listener;

import android.view.View;

import app.databinding.PercentTextBinding;

import com.taltario.comic.mvvm.view.activity.MainActivity;

public class ScrollHintRunnable implements Runnable {

    public final PercentTextBinding binding;

    public ScrollHintRunnable(MainActivity activity, PercentTextBinding binding) {
        this.binding = binding;
    }

    @Override
    public void run() {
        // Hide the divider once the content can no longer scroll down
        if (!binding.text3.canScrollVertically(1)) {
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
        }
    }
}
