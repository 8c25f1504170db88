/*
 * Stand-in for the image-compression library the app calls under obfuscated names h.a.a.* (a Luban-style compressor,
 * not served): g_2 = the compressor and g_2.a_2 its builder, d_2 = an image source, f_2 = a file source,
 * e_2 = the compress job, h_2 = the listener. It really compresses: decode with inSampleSize, write JPEG at quality 60.
 */
package h.a.a;

import java.io.File;

/** Compress listener: a() start, a(File) done with the compressed file, a(Throwable) failed. */
public interface h_2 {
    default void a() {
    }

    default void a(File file) {
    }

    void a(Throwable t);
}
