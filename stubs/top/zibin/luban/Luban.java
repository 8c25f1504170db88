/*
 * Stand-in for the image-compression library Luban 1.1.x (top.zibin.luban, not served), with the parts the app calls:
 * Luban and its Builder, InputStreamProvider, OnCompressListener, a file source and the compress job.
 * It really compresses: decode with inSampleSize, write JPEG at quality 60.
 */
package top.zibin.luban;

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
public class Luban {
    /** Sources still to compress. */
    public List<InputStreamProvider> mStreamProviders;
    /** The listener. */
    public OnCompressListener mCompressListener;
    final Context context;

    public Luban(Builder builder, Object unused) {
        this.context = builder.context;
        this.mStreamProviders = builder.mStreamProviders;
        this.mCompressListener = builder.mCompressListener;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** Compresses one image into the cache dir: sampled down to at most 1280 px on the long side, JPEG quality 60. */
    File compress(Context context, InputStreamProvider provider) throws IOException {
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
    public static class Builder {
        public final Context context;
        public final List<InputStreamProvider> mStreamProviders = new ArrayList<>();
        public OnCompressListener mCompressListener;

        Builder(Context context) {
            this.context = context;
        }
    }
}
