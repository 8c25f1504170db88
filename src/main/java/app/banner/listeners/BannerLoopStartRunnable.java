package app.banner.listeners;

import com.melvitix.tool.widget.banner.Banner;

/**
 * Moves the banner to its first real page once it is laid out.
 */
public class BannerLoopStartRunnable implements Runnable {
    public final Banner banner;

    public BannerLoopStartRunnable(Banner banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        // No animation, so the jump to startPosition does not show as a scroll past the leading
        // copies.
        banner.setCurrentItem(banner.startPosition, false);
    }
}
