package app.comic.core.data.event;

import android.graphics.Bitmap;
import android.os.Bundle;

/**
 * A shelf cover was tapped: its picture and screen position, and the reader's bundle.
 */
public class BookOpenEvent {
    /**
     * originX and originY are the cover's screen position from getLocationOnScreen, in pixels.
     */
    public final Bitmap cover;
    public final int originX;
    public final int originY;
    public final Bundle bundle;

    public BookOpenEvent(Bitmap cover, int originX, int originY, Bundle bundle) {
        this.cover = cover;
        this.originX = originX;
        this.originY = originY;
        this.bundle = bundle;
    }
}
