/*
 * Stand-in for the image-compression library Luban 1.1.x (top.zibin.luban, not served), with the parts the app calls:
 * Luban and its Builder, InputStreamProvider, OnCompressListener, a file source and the compress job.
 * It really compresses: decode with inSampleSize, write JPEG at quality 60.
 */
package top.zibin.luban;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

/** The compress job: run on a worker, reports start, then the file or the failure, on the main Looper. */
public class CompressTask implements Runnable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Luban compressor;
    private final Context context;
    private final InputStreamProvider provider;

    public CompressTask(Luban compressor, Context context, InputStreamProvider provider) {
        this.compressor = compressor;
        this.context = context;
        this.provider = provider;
    }

    @Override
    public void run() {
        final OnCompressListener listener = compressor.mCompressListener;
        if (listener != null) {
            MAIN.post(listener::onStart);
        }
        try {
            final File result = compressor.compress(context, provider);
            if (listener != null) {
                MAIN.post(() -> listener.onSuccess(result));
            }
        } catch (final Exception e) {
            if (listener != null) {
                MAIN.post(() -> listener.onError(e));
            }
        }
    }
}
