/*
 * Keeps one process-wide ImageFactory, and initialize must run before getInstance, which throws
 * otherwise. The constructor only settles the CacheConfig, computing defaults from heap and free
 * storage when the ImageConfig has none. The memory cache, disk cache, executor and source cache
 * are resolved on the first getter call. Each takes the ImageConfig's instance when present and a
 * default otherwise, then is reused. buildOptions turns a request's decode settings into an
 * Options object.
 */
package image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.StatFs;
import android.widget.ImageView;

import app.sdk.component.media.image.CacheConfig;
import app.sdk.component.media.image.CacheStore;
import app.sdk.component.media.image.DiskCache;
import app.sdk.component.media.image.FileStore;
import app.sdk.component.media.image.ImageConfig;
import app.sdk.component.media.image.MemoryCache;
import app.sdk.component.media.image.SourceCache;
import app.sdk.component.media.image.loader.options.Options;
import app.sdk.component.media.image.threads.ThreadPools;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

/**
 * Process-wide holder of caches and the executor, created lazily from the
 * config, with defaults where entries are null.
 */
public class ImageFactory {

    /**
     * Volatile so a thread calling getInstance sees the instance that initialize published on
     * another thread.
     */
    public static volatile ImageFactory instance;
    public MemoryCache memoryCache;
    public FileStore fileStore;
    public DiskCache diskCache;
    public CacheStore cacheStore;
    public ExecutorService executor;
    public CacheConfig cacheConfig;
    public SourceCache sourceCache;
    public final ImageConfig config;
    public Map<String, List<ImageRequest>> requestMap = new ConcurrentHashMap<>();

    /**
     * Each call builds a fresh factory and replaces the old one; the new one starts with no caches
     * or executor resolved.
     */
    public static synchronized void initialize(Context context, ImageConfig config) {
        instance = new ImageFactory(context, config);
    }


    /**
     * Throws NullPointerException when initialize has not run yet; ImageRequest.start catches this
     * and only logs it.
     */
    public static ImageFactory getInstance() {
        if (instance == null) {
            throw new NullPointerException("ImageFactory was not initialized!");
        } else {
            return instance;
        }
    }

    public ImageFactory(Context context, ImageConfig config) {
        // A null config is rejected at once, since every getter reads its fields.
        if (config == null) {
            throw new NullPointerException();
        }
        this.config = config;
        this.cacheConfig = config.cacheConfig;
        // A CacheConfig is computed here only when the config supplies none; afterwards the
        // getters read this field, not config.cacheConfig.
        if (cacheConfig == null) {
            // defaults: a sixteenth of the heap, a sixteenth of free internal storage (at least 10 MB)
            int memorySize = (int) Runtime.getRuntime().maxMemory() / 16;
            File dataDirectory = Environment.getDataDirectory();
            StatFs statFs = new StatFs(dataDirectory.getPath());
            long blockSize = statFs.getBlockSize();
            // Example: with 1,638,400 free blocks of 4096 bytes (6.25 GiB) this gives 400 MiB;
            // with 100 MB free, a sixteenth is about 6 MB, so the 10 MB floor applies.
            long diskSize = Math.max(statFs.getAvailableBlocks() * blockSize / 16L, 10485760L);
            // Default disk cache files go in an image folder under the app's private files
            // directory.
            File cacheDir = new File(context.getFilesDir(), "image");
            cacheConfig = new CacheConfig(memorySize, diskSize, cacheDir);
        }
    }

    public MemoryCache getMemoryCache() {
        // Resolved once: the ImageConfig cache wins, otherwise a default sized from cacheConfig is
        // built; later calls return the same object.
        if (memoryCache == null) {
            memoryCache = config.memoryCache;
            if (memoryCache == null) {
                memoryCache = new MemoryCaches.DefaultMemoryCache(cacheConfig.getMemoryCacheSize(), Integer.MAX_VALUE);
            }
        }
        return memoryCache;
    }

    public DiskCache getDiskCache() {
        if (diskCache == null) {
            diskCache = config.diskCache;
            if (diskCache == null) {
                // Calls getExecutor, so asking for the disk cache also resolves the executor if
                // that has not happened yet.
                diskCache = new DiskCaches.DefaultDiskCache(cacheConfig.cacheDir, cacheConfig.diskCacheSize, getExecutor());
            }
        }
        return diskCache;
    }

    public ExecutorService getExecutor() {
        // Same once-only pattern: the configured executor if any, else the default pool.
        if (executor == null) {
            executor = config.executor;
            if (executor == null) {
                executor = ThreadPools.defaultExecutor();
            }
        }
        return executor;
    }

    public SourceCache getSourceCache() {
        if (sourceCache == null) {
            // This method wraps both a supplied and a default source cache in SourceCacheAdapter,
            // so callers receive the adapter either way.
            SourceCache source = config.sourceCache;
            if (source == null) {
                sourceCache = new MemoryCaches.SourceCacheAdapter(new MemoryCaches.DefaultSourceCache(cacheConfig.getMemoryCacheSize(), Integer.MAX_VALUE));
            } else {
                sourceCache = new MemoryCaches.SourceCacheAdapter(source);
            }

        }
        return sourceCache;

    }

    /**
     * A null scale type or bitmap config falls back to the Options defaults; target width and
     * height pass through unchanged, including zero.
     */
    public Options buildOptions(ImageRequest request) {
        ImageView.ScaleType scaleType = request.scaleType;
        if (scaleType == null) {
            scaleType = Options.DEFAULT_SCALETYPE;
        }
        Bitmap.Config bitmapConfig = request.bitmapConfig;
        if (bitmapConfig == null) {
            bitmapConfig = Options.DEFAULT_BITMAPCONFIG;
        }
        return new Options(request.targetWidth, request.targetHeight, scaleType, bitmapConfig);
    }


}
