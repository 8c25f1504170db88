/*
 * Stacks one full-size, center-cropped ImageView per list entry, with only the first one visible
 * at the start. setImageLoader has to be called before setImageUrls, because images load only
 * while the views are being created; without a loader the views stay empty. showPage sets the
 * alpha of every child on each call, so at most two images show at once.
 */
package com.melvitix.tool.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.banner.listeners.ImageLoader;

import java.util.List;

/**
 * Full-bleed image layer behind a banner: one ImageView per image, stacked, and the banner's page
 * listener cross-fades between the current page's image and the next one while scrolling.
 */
public class BannerBackdropView extends FrameLayout {
    public ImageLoader imageLoader;
    public List<?> imageUrls;

    public BannerBackdropView(@NonNull Context context) {
        super(context);
    }

    public BannerBackdropView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setImageUrls(List<?> imageUrls) {
        this.imageUrls = imageUrls;
        removeAllViews();
        // An empty list leaves no children, and showPage then returns at once.
        for (int i = 0; i < imageUrls.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setAlpha(i == 0 ? 1f : 0f);
            if (imageLoader != null) {
                imageLoader.load(getContext(), imageUrls.get(i), imageView);
            }
            addView(imageView);
        }
    }

    /**
     * Shows image position, blended toward the next image by offset (0..1).
     */
    public void showPage(int position, float offset) {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        // Wraps to 0 after the last page, so the last image blends into the first. For example,
        // with 3 images, position 2 and offset 0.25, image 2 gets alpha 0.75 and image 0 gets
        // 0.25.
        int next = (position + 1) % count;
        for (int i = 0; i < count; i++) {
            float alpha = 0f;
            if (i == position) {
                alpha = 1f - offset;
            } else if (i == next) {
                alpha = offset;
            }
            getChildAt(i).setAlpha(alpha);
        }
    }
}
