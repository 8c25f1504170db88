/*
 * Stand-in for the image-compression library the app calls under obfuscated names h.a.a.* (a Luban-style compressor,
 * not served): g_2 = the compressor and g_2.a_2 its builder, d_2 = an image source, f_2 = a file source,
 * e_2 = the compress job, h_2 = the listener. It really compresses: decode with inSampleSize, write JPEG at quality 60.
 */
package h.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** The compressor. */
public class g_2 {
    /** Sources still to compress. */
    public List<d_2> e;
    /** The listener. */
    public h_2 d;
    final Context context;

    public g_2(a_2 builder, Object unused) {
        this.context = builder.a;
        this.e = builder.g;
        this.d = builder.e;
    }

    public static a_2 b(Context context) {
        return new a_2(context);
    }

    /** Compresses one image into the cache dir: sampled down to at most 1280 px on the long side, JPEG quality 60. */
    File compress(Context context, d_2 provider) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = provider.open()) {
            BitmapFactory.decodeStream(in, null, options);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not an image: " + provider.getPath());
        }
        int longSide = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        while (longSide / sampleSize > 1280) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap;
        try (InputStream in = provider.open()) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("cannot decode: " + provider.getPath());
        }
        File dir = new File(context.getCacheDir(), "luban_disk_cache");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File out = new File(dir, System.currentTimeMillis() + "" + (int) (Math.random() * 1000) + ".jpg");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
        } finally {
            bitmap.recycle();
        }
        return out;
    }

    /** The builder. */
    public static class a_2 {
        public final Context a;
        public final List<d_2> g = new ArrayList<>();
        public h_2 e;

        a_2(Context context) {
            this.a = context;
        }
    }
}
