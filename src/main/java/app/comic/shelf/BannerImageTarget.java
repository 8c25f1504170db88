package app.comic.shelf;

import android.graphics.Bitmap;
import android.widget.ImageView;

import c.d.a.w.e.c_2;
import c.d.a.w.f.g_2;

/**
 * Bitmap target that hands the finished image to a posted runnable for layout and display.
 */
public class BannerImageTarget extends g_2<Bitmap> {
    public final BannerImageLoader loader;
    public final ImageView imageView;

    public BannerImageTarget(BannerImageLoader loader, ImageView imageView) {
        super();
        this.loader = loader;
        this.imageView = imageView;
    }

    @Override
    public void a(Object resource, c_2 animation) {
        Bitmap bitmap = (Bitmap) resource;
        // Posting to the card queues the resize until after pending layout, so the card's width is
        // measured when read.
        loader.cardView.post(new BitmapLayoutRunnable(BannerImageTarget.this, bitmap));
    }
}
