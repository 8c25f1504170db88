/*
 * Glide target for one banner slide: when the bitmap is ready it posts a BitmapLayoutRunnable to
 * the loader's card, which sizes the card and banner and then sets the bitmap on the ImageView.
 */
package app.comic.shelf;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class BannerImageTarget extends CustomTarget<Bitmap> {
    public final BannerImageLoader loader;
    public final ImageView imageView;

    public BannerImageTarget(BannerImageLoader loader, ImageView imageView) {
        super();
        this.loader = loader;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // The bitmap is not set here; the posted runnable sizes the card first and then sets it.
        loader.cardView.post(new BitmapLayoutRunnable(BannerImageTarget.this, resource));
    }

    /**
     * Nothing is cleared here, so the ImageView keeps whatever bitmap it last received.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
