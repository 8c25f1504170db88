/*
 * Runnable posted to the banner card that derives a height from the card width, applies it to both
 * card and banner, then shows the bitmap.
 */
package app.comic.shelf;

import android.graphics.Bitmap;

public class BitmapLayoutRunnable implements Runnable {
    public final BannerImageTarget target;
    public final Bitmap bitmap;

    public BitmapLayoutRunnable(BannerImageTarget target, Bitmap bitmap) {
        this.target = target;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // Card and banner height follow the card width at a 3.67:1 ratio
        int width = target.loader.cardView.getWidth();
        // Float division is truncated toward zero: a 1080 px wide card gives 1080 / 3.67 ≈ 294.3,
        // so 294 px, and a card that has not been laid out has width 0 and gets height 0.
        int imageHeight = (int) (width / 3.67f);
        target.loader.cardView.getLayoutParams().height = imageHeight;
        target.loader.banner.getLayoutParams().height = imageHeight;
        target.imageView.setImageBitmap(bitmap);
    }
}
