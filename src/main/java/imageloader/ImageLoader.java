/*
 * Gives the app one entry point for image loading on top of Glide. with(context) wraps Glide's
 * RequestManager for that context. load(model) starts an ImageRequest that shares this manager, so
 * the loads it creates follow that context's lifecycle.
 */
package imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The app's image-loading entry: ImageLoader.with(context).load(model) gives an ImageRequest;
 * Glide does the loading.
 */
public class ImageLoader {
    public final RequestManager requestManager;

    public ImageLoader(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public static ImageLoader with(Context context) {
        // Each call builds a new wrapper; Glide.with returns the RequestManager for this context.
        return new ImageLoader(Glide.with(context));
    }

    public ImageRequest load(Object model) {
        return new ImageRequest(requestManager, model);
    }
}
