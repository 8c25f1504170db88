/*
 * Stand-in for the image-compression library Luban 1.1.x (top.zibin.luban, not served), with the parts the app calls:
 * Luban and its Builder, InputStreamProvider, OnCompressListener, a file source and the compress job.
 * It really compresses: decode with inSampleSize, write JPEG at quality 60.
 */
package top.zibin.luban;

import java.io.File;

/** Compress listener: onStart(), onSuccess(File) with the compressed file, onError(Throwable) failed. */
public interface OnCompressListener {
    /**
     * Abstract in Luban; defaulted here.
     */
    default void onStart() {
    }

    default void onSuccess(File file) {
    }

    void onError(Throwable e);
}
