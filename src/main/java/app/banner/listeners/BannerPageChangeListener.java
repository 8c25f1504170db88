package app.banner.listeners;

import androidx.viewpager.widget.ViewPager;

import com.melvitix.tool.widget.banner.Banner;

/**
 * Keeps the looping banner in its real pages: the pages are [n-2, n-1, 0..n-1, 0, 1], so when a
 * scroll settles on one of the two copies at either end it jumps to the same image in the middle.
 * Reports the image index (0..n-1) to the banner's listener, indicator and backdrop.
 */
public class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    public final Banner banner;

    public BannerPageChangeListener(Banner banner) {
        this.banner = banner;
    }

    /**
     * Maps a page index to its image index. The second modulo keeps pages before startPosition in
     * 0..count-1: with count 4 and startPosition 2, page 0 gives ((-2 % 4) + 4) % 4 = 2. An empty
     * images list makes the modulo throw ArithmeticException.
     */
    public int realPosition(int position) {
        int count = banner.images.size();
        return ((position - banner.startPosition) % count + count) % count;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (banner.backdropView != null) {
            banner.backdropView.showPage(realPosition(position), positionOffset);
        }
    }

    @Override
    public void onPageSelected(int position) {
        int real = realPosition(position);
        // Skips repeats, so the silent jump from an end copy to the same image in the middle does
        // not report that image twice.
        if (real == banner.lastPosition) {
            return;
        }
        banner.lastPosition = real;
        if (banner.indicatorView != null) {
            banner.indicatorView.setCurrent(real);
        }
        if (banner.onPageChangeListener != null) {
            banner.onPageChangeListener.onPageSelected(real);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Jumps only once the scroll is idle, so a drag or animation in progress is not cut off.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            int count = banner.images.size();
            int current = banner.getCurrentItem();
            // Before the real pages, move forward one full cycle; past them, move back one. With
            // count 4 and startPosition 2, page 1 becomes 5 and page 6 becomes 2.
            if (current < banner.startPosition) {
                banner.setCurrentItem(current + count, false);
            } else if (current >= banner.startPosition + count) {
                banner.setCurrentItem(current - count, false);
            }
        }
    }
}
