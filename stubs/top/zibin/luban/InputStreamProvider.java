/*
 * Stand-in for the image-compression library the app calls under obfuscated names h.a.a.* (a Luban-style compressor,
 * not served): g_2 = the compressor and g_2.a_2 its builder, d_2 = an image source, f_2 = a file source,
 * e_2 = the compress job, h_2 = the listener. It really compresses: decode with inSampleSize, write JPEG at quality 60.
 */
package h.a.a;

import java.io.IOException;
import java.io.InputStream;

/** An image source. */
public interface d_2 {
    InputStream open() throws IOException;

    String getPath();
}
