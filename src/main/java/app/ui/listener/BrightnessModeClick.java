/*
 * Toggles the reader between system brightness and its own chosen level, applies the matching
 * brightness at once, saves the mode under "brightnessMode" and refreshes the icon.
 */
package app.ui.listener;

import android.provider.Settings;
import android.view.View;

import app.base.util.AppUtils;
import app.util.core.helper.AppHelper;
import com.taltario.comic.mvvm.view.activity.ComicReadActivity;

public class BrightnessModeClick implements View.OnClickListener {

    public final ComicReadActivity activity;

    public BrightnessModeClick(ComicReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Mode 0 follows the system brightness, mode 1 uses the brightness chosen in the reader
        if (activity.brightnessMode == 0) {
            activity.brightnessMode = 1;
            AppHelper.setBrightness(activity.getActivity(), activity.brightness);
        } else {
            activity.brightnessMode = 0;
            // If the system brightness setting cannot be read, 127 is used instead.
            AppHelper.setBrightness(activity.getActivity(), Settings.System.getInt(activity.getActivity().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 127));
        }
        // Saved after the switch, so the stored mode matches the brightness just applied.
        AppUtils.putPref(activity.getActivity(), "brightnessMode", activity.brightnessMode);
        activity.setBrightnessIcon();
    }
}
