package app.banner.listeners;

import android.view.View;

import com.melvitix.tool.widget.banner.Banner;

/**
 * Reports a click on a banner page with the page's image index.
 */
public class BannerItemClickListener implements View.OnClickListener {
    public final Banner banner;
    public final Banner.BannerItem item;

    public BannerItemClickListener(Banner banner, Banner.BannerItem item) {
        this.banner = banner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set after the pages are built still gets
        // clicks; while it is null, clicks are dropped.
        if (banner.onItemClickListener != null) {
            banner.onItemClickListener.onItemClick(v, item.position);
        }
    }
}
