/*
 * Flips the reader's night mode flag, saves the new value under the "night" preference, then
 * refreshes the night icon.
 */
package app.ui.listener;

import android.view.View;

import app.base.util.AppUtils;
import com.taltario.comic.mvvm.view.activity.ComicReadActivity;

public class NightModeClick implements View.OnClickListener {

    public final ComicReadActivity activity;

    public NightModeClick(ComicReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.nightMode = !activity.nightMode;
        AppUtils.putPref(activity.getActivity(), "night", activity.nightMode);
        activity.updateNightIcon();
    }
}
