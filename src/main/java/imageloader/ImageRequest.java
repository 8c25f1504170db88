/*
 * Collects options for one Glide image load, then runs it. Callers set placeholderId, call
 * centerCrop or apply, and finish with into(view), which builds a new Glide request from the
 * stored options. asBitmap skips the stored options and returns Glide's bitmap builder for the
 * caller to configure.
 */
package imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

/**
 * One image load: set placeholderId, centerCrop() or a bitmap transformation, then into(view);
 * asBitmap() gives Glide's bitmap request for a custom target.
 */
public class ImageRequest {
    public final RequestManager requestManager;
    public final Object model;
    /**
     * A drawable resource id; 0, the default, means no placeholder.
     */
    public int placeholderId;
    public boolean centerCrop;
    /**
     * Null means no extra transformation; a later apply call replaces an earlier one.
     */
    public Transformation<Bitmap> transformation;

    public ImageRequest(RequestManager requestManager, Object model) {
        this.requestManager = requestManager;
        this.model = model;
    }

    public ImageRequest centerCrop() {
        this.centerCrop = true;
        return this;
    }

    public ImageRequest apply(Transformation<Bitmap> transformation) {
        this.transformation = transformation;
        return this;
    }

    public RequestBuilder<Bitmap> asBitmap() {
        // Uses only the model; placeholderId, centerCrop and transformation are not applied to
        // this builder.
        return requestManager.asBitmap().load(model);
    }

    public void into(ImageView imageView) {
        // Starts a new request on every call, so one ImageRequest can be loaded into several
        // views.
        RequestBuilder<Drawable> builder = requestManager.load(model);
        if (placeholderId != 0) {
            builder = builder.placeholder(placeholderId);
        }
        if (centerCrop) {
            // centerCrop is added to the builder before the custom transformation is applied.
            builder = builder.centerCrop();
        }
        if (transformation != null) {
            builder = builder.apply(RequestOptions.bitmapTransform(transformation));
        }
        builder.into(imageView);
    }
}
