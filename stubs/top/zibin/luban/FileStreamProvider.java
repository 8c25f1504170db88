/*
 * Stand-in for the image-compression library the app calls under obfuscated names h.a.a.* (a Luban-style compressor,
 * not served): g_2 = the compressor and g_2.a_2 its builder, d_2 = an image source, f_2 = a file source,
 * e_2 = the compress job, h_2 = the listener. It really compresses: decode with inSampleSize, write JPEG at quality 60.
 */
package h.a.a;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** An image file as a source. */
public class f_2 implements d_2 {
    private final File file;

    public f_2(g_2.a_2 builder, File file) {
        this.file = file;
    }

    @Override
    public InputStream open() throws IOException {
        return new FileInputStream(file);
    }

    @Override
    public String getPath() {
        return file.getAbsolutePath();
    }
}
