package app.comic.core.data.event;

import android.graphics.Bitmap;
import android.os.Bundle;

/**
 * A shelf cover was tapped: its picture and screen position, and the reader's bundle.
 */
public class BookOpenEvent {
    public final Bitmap title;
    public final int cover;
    public final int chapter;
    public final Bundle bundle;

    public BookOpenEvent(Bitmap title, int cover, int chapter, Bundle bundle) {
        this.title = title;
        this.cover = cover;
        this.chapter = chapter;
        this.bundle = bundle;
    }
}
