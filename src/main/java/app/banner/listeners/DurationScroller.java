/*
 * Fixes the length of every scroll: both startScroll overloads hand Scroller the stored duration,
 * whatever the caller asked for, and setDuration changes it for scrolls started afterwards.
 */
package app.banner.listeners;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scroller put into the banner's ViewPager so every page change takes the same duration.
 */
public class DurationScroller extends Scroller {
    public int duration = 250;

    public DurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is ignored in favour of this.duration, so a 600 ms request still
        // takes 250 ms by default.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
