/*
 * Stand-in for the image-compression library the app calls under obfuscated names h.a.a.* (a Luban-style compressor,
 * not served): g_2 = the compressor and g_2.a_2 its builder, d_2 = an image source, f_2 = a file source,
 * e_2 = the compress job, h_2 = the listener. It really compresses: decode with inSampleSize, write JPEG at quality 60.
 */
package h.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

/** The compress job: run on a worker, reports start, then the file or the failure, on the main Looper. */
public class e_2 implements Runnable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final g_2 compressor;
    private final Context context;
    private final d_2 provider;

    public e_2(g_2 compressor, Context context, d_2 provider) {
        this.compressor = compressor;
        this.context = context;
        this.provider = provider;
    }

    @Override
    public void run() {
        final h_2 listener = compressor.d;
        if (listener != null) {
            MAIN.post(listener::a);
        }
        try {
            final File result = compressor.compress(context, provider);
            if (listener != null) {
                MAIN.post(() -> listener.a(result));
            }
        } catch (final Exception e) {
            if (listener != null) {
                MAIN.post(() -> listener.a(e));
            }
        }
    }
}
