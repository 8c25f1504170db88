package app.banner.listeners;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one banner image (a url or a resource) into the page's ImageView.
 */
public interface ImageLoader {
    /**
     * path is an Object, so each implementation checks its type itself.
     */
    void load(Context context, Object path, ImageView imageView);
}
