/*
 * Observer that hides the read screen's card panel whenever any value arrives, ignoring the value
 * itself.
 */
package app.ui.listener;

import subscription.TaggedObserver;

import com.taltario.comic.mvvm.view.activity.ComicReadActivity;
import com.taltario.comic.mvvm.view.activity.ComicReadAdBannerTask;

public class ReadAdBannerHider extends TaggedObserver {
    public final ComicReadAdBannerTask parent;

    public ReadAdBannerHider(ComicReadAdBannerTask parent, String tag) {
        super(tag);
        this.parent = parent;
    }

    @Override
    public void onNext(Object value) {
        // Fades the panel to transparent while sliding it down by its own height, read at event
        // time; a panel not yet laid out has height 0 and only fades.
        this.parent.readActivity.binding.cardPanel.animate().alpha(0.0F).translationY(this.parent.readActivity.binding.cardPanel.getHeight()).start();
    }
}
