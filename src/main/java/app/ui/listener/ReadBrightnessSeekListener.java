/*
 * Lets the reader's slider set brightness: dragging only records the level, while releasing
 * applies it, switches to the reader's own brightness mode if needed, saves both values and
 * refreshes the icon.
 */
package app.ui.listener;

import android.widget.SeekBar;

import app.base.util.AppUtils;
import app.util.core.helper.AppHelper;
import com.taltario.comic.mvvm.view.activity.ComicReadActivity;

public class ReadBrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final ComicReadActivity activity;

    public ReadBrightnessSeekListener(ComicReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the field changes while dragging; the screen brightness is not set until the touch
        // ends.
        activity.brightness = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Moving the slider switches from system brightness to the reader's own brightness
        if (activity.brightnessMode == 0) {
            activity.brightnessMode = 1;
            AppUtils.putPref(activity.getActivity(), "brightnessMode", activity.brightnessMode);
        }
        // Applied on every release, even when the mode was already 1.
        AppHelper.setBrightness(activity.getActivity(), activity.brightness);
        AppUtils.putPref(activity.getActivity(), "brightness", activity.brightness);
        activity.setBrightnessIcon();
    }
}
