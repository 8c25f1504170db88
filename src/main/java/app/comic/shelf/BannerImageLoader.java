/*
 * Loads each banner slide as a bitmap with Glide and hands it to a BannerImageTarget, which
 * resizes the stored card and banner before showing the image.
 */
package app.comic.shelf;

import android.content.Context;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import app.banner.listeners.ImageLoader;

import com.bumptech.glide.Glide;

import com.melvitix.tool.widget.banner.Banner;

public class BannerImageLoader implements ImageLoader {
    /**
     * The card and banner are kept so the target can resize both once a bitmap arrives.
     */
    public final CardView cardView;
    public final Banner banner;

    public BannerImageLoader(ShelfFragment fragment, CardView cardView, Banner banner) {
        this.cardView = cardView;
        this.banner = banner;
    }

    @Override
    public void load(Context context, Object resource, ImageView imageView) {
        Glide.with(context).asBitmap().load(resource).into(new BannerImageTarget(this, imageView));
    }
}
