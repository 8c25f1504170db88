/*
 * Stand-in for the image-compression library Luban 1.1.x (top.zibin.luban, not served), with the parts the app calls:
 * Luban and its Builder, InputStreamProvider, OnCompressListener, a file source and the compress job.
 * It really compresses: decode with inSampleSize, write JPEG at quality 60.
 */
package top.zibin.luban;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** An image file as a source. */
public class FileStreamProvider implements InputStreamProvider {
    private final File file;

    public FileStreamProvider(Luban.Builder builder, File file) {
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
