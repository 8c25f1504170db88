/*
 * Stand-in for the image-compression library Luban 1.1.x (top.zibin.luban, not served), with the parts the app calls:
 * Luban and its Builder, InputStreamProvider, OnCompressListener, a file source and the compress job.
 * It really compresses: decode with inSampleSize, write JPEG at quality 60.
 */
package top.zibin.luban;

import java.io.IOException;
import java.io.InputStream;

/** An image source. */
public interface InputStreamProvider {
    InputStream open() throws IOException;

    String getPath();
}
