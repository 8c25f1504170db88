package app.banner.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.melvitix.tool.widget.banner.Banner;

/**
 * Receives the auto-play timer's ticks (what 1) on the main thread and shows the next page.
 */
public class BannerAutoPlayHandler extends Handler {
    public final Banner banner;

    public BannerAutoPlayHandler(Banner banner) {
        // Bound to the main looper, so the page change always runs on the UI thread, whichever
        // thread sends the tick.
        super(Looper.getMainLooper());
        this.banner = banner;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            // Advances by one page with animation; BannerPageChangeListener wraps an end copy back
            // into the real pages.
            banner.setCurrentItem(banner.getCurrentItem() + 1);
        }
    }
}
