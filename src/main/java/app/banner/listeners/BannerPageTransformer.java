package app.banner.listeners;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.melvitix.tool.widget.banner.Banner;

/**
 * Card style (displayStyle 1): side pages shrink to cardScale and move toward the current page by
 * cardOffset of their width, so the neighbours peek in at the edges.
 */
public class BannerPageTransformer implements ViewPager.PageTransformer {
    public final Banner banner;

    public BannerPageTransformer(Banner banner) {
        this.banner = banner;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (banner.displayStyle != 1) {
            return;
        }
        // Clamped to 1, so pages further than one width away keep the side scale instead of
        // shrinking further.
        float distance = Math.min(Math.abs(position), 1f);
        // cardScale 0.8 gives scale 1 at the centre and 0.8 one page away; 0 or less leaves the
        // scale untouched.
        if (banner.cardScale > 0) {
            float scale = 1f - (1f - banner.cardScale) * distance;
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
        page.setTranslationX(-position * page.getWidth() * banner.cardOffset);
    }
}
