/*
 * Describes one image load and drives it. The builder collects settings, and into() builds the
 * request and starts it. start() submits a RequestTask to the factory executor, which drains
 * pendingSteps beginning with InitialStep; steps may queue more through addStep until the request
 * is cancelled. fail runs a FailureStep and empties the queue. Results reach the caller through
 * MainThreadListener, which binds bitmaps to the target view on the main thread and routes
 * callbacks to the chosen thread.
 */
package image.loader;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import app.sdk.component.media.image.LoadListener;
import app.sdk.component.media.image.LoadRequest;
import app.sdk.component.media.image.LoadRequestBuilder;
import app.sdk.component.media.image.LoadResult;
import app.sdk.component.media.image.ResultType;
import app.sdk.component.media.image.StepListener;
import app.sdk.component.media.image.ThreadMode;
import app.sdk.component.media.image.steps.ConstantDecoder;
import app.sdk.component.media.image.steps.FailureStep;
import app.sdk.component.media.image.steps.InitialStep;
import app.sdk.component.media.image.transform.Transformer;

import java.lang.ref.WeakReference;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;

public class ImageRequest implements LoadRequest {

    public String url;
    /**
     * Held weakly so a pending load does not by itself keep the view alive; get() may return null
     * once the view is collected.
     */
    public WeakReference<ImageView> imageViewRef;
    public LoadListener listener;

    public CachePolicy cachePolicy;
    public ImageView.ScaleType scaleType;
    public Bitmap.Config bitmapConfig;
    public int targetWidth;
    public int targetHeight;
    public ResultType resultType;
    public ThreadMode callbackThread;

    /**
     * Key written onto the view's tag at construction; a success is bound to the view only if the
     * view still carries this key.
     */
    public String tagKey;
    public String cacheKey;
    /**
     * Work queue polled by RequestTask; steps added while the task runs are picked up by the same
     * loop.
     */
    public Queue<ConstantDecoder> pendingSteps  = new LinkedBlockingQueue<>();
    /**
     * Handler on the main looper, used to post view updates and main-thread callbacks.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());


    public StepListener stepListener;
    public boolean skipMemoryCache;
    public boolean skipDiskCache;
    public boolean enabled = true;
    /**
     * Volatile because RequestTask reads it between steps on a worker thread, so a write from
     * another thread is seen without locking.
     */
    public volatile boolean cancelled;
    public Transformer transformer;


    private ImageRequest(ImageRequestBuilder args) {
        this.cacheKey = args.cacheKey;
        // The listener is always wrapped, even when the builder's is null; the wrapper checks the
        // delegate before each call.
        this.listener = new MainThreadListener(args.listener);
        // The view may be null here; setTagKey and onSuccess check for that.
        this.imageViewRef = new WeakReference<ImageView>(args.imageView);
        // Missing settings default to caching in memory and on disk, a bitmap result and
        // main-thread callbacks.
        this.cachePolicy = args.cachePolicy == null ? new CachePolicy(true, true) : args.cachePolicy;
        this.scaleType = args.scaleType;
        this.bitmapConfig = args.bitmapConfig;
        this.targetWidth = args.targetWidth;
        this.targetHeight = args.targetHeight;
        this.resultType = args.resultType == null ? ResultType.BITMAP : args.resultType;
        this.callbackThread = args.callbackThread == null ? ThreadMode.MAIN : args.callbackThread;
        this.stepListener = args.stepListener;
        // setTagKey must run after imageViewRef is set, since it writes the tag onto that view;
        // with a null or empty url, tagKey and url stay null.
        if (!TextUtils.isEmpty(args.url)) {
            setTagKey(args.url);
            setUrl(args.url);
        }
        this.skipMemoryCache = args.skipMemoryCache;
        this.skipDiskCache = args.skipDiskCache;
        // InitialStep is queued here, so it is the first step RequestTask runs.
        addStep(new InitialStep());
    }

    public static LoadRequest startRequest(ImageRequest request) {
        request.start();
        return request;
    }

    public void setTagKey(String key) {
        // The key is stored under a fixed tag id, which onSuccess reads back to see whether the
        // view has since been given to another request.
        if (imageViewRef != null && imageViewRef.get() != null) {
            imageViewRef.get().setTag(1094453505, key);
        }
        tagKey = key;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public boolean addStep(ConstantDecoder step) {
        // Once cancelled, the request accepts no new steps and returns false.
        if (cancelled) {
            return false;
        }
        return pendingSteps.add(step);
    }


    public final LoadRequest start() {
        try {
            // getInstance throws when the factory is not initialized; that and any submission
            // error are logged rather than thrown, and the request is returned without running.
            ExecutorService executor = ImageFactory.getInstance().getExecutor();
            if (executor == null) {
                return this;
            }
            executor.submit(new RequestTask(this));
        } catch (Exception e) {
            Log.e("ImageRequest", e.getMessage());
        }
        return this;
    }

    public final void fail(final int code, final String message, final Throwable throwable) {
        // The failure step runs at once on the calling thread, then the queue is cleared so
        // RequestTask finds nothing left to run.
        new FailureStep(code, message, throwable).execute(this);
        pendingSteps.clear();
    }


    /**
     * Plain field holder; into() builds the request and starts it.
     */
    public static class ImageRequestBuilder implements LoadRequestBuilder {

        public String url;
        public ImageView imageView;
        public CachePolicy cachePolicy;
        public LoadListener listener;

        public ImageView.ScaleType scaleType;
        public Bitmap.Config bitmapConfig;
        public int targetWidth;
        public int targetHeight;
        public ResultType resultType;
        public ThreadMode callbackThread;

        public String cacheKey;
        public StepListener stepListener;
        public boolean skipMemoryCache;
        public boolean skipDiskCache;

        public LoadRequest into(ImageView imageView) {
            this.imageView = imageView;
            // Building and starting happen together, so the returned request has already been
            // submitted.
            return startRequest(new ImageRequest(this));
        }
    }

    /**
     * Non-static so it reads the enclosing request's view, tag key, result type, callback thread
     * and handler.
     */
    public class MainThreadListener implements LoadListener {
        public LoadListener delegate;

        public MainThreadListener(LoadListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onSuccess(final LoadResult result) {

            final ImageView view = imageViewRef.get();
            // Only bitmap results are bound to the view; other result types go only to the
            // delegate.
            if (view != null && resultType == ResultType.BITMAP) {
                // only bind when the view is still tagged for this request
                Object tag = view.getTag(1094453505);
                // Example: a row's view tagged for url A is reused and retagged for url B; when A
                // finishes the tag is B, so A's bitmap is not set.
                if (tag != null && tag.equals(tagKey)) {
                    final Bitmap bitmap = (Bitmap) result.data;
                    // The view update is posted to the main thread whatever callbackThread says,
                    // because Android views must be touched there.
                    mainHandler.post(new Runnable() {

                        @Override
                        public void run() {
                            view.setImageBitmap(bitmap);
                        }
                    });
                }
            }
            // For MAIN the callback is posted after the bitmap runnable on the same handler, so it
            // runs after the view is updated; otherwise it runs on the thread that reported the
            // result.
            if (callbackThread == ThreadMode.MAIN) {
                mainHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        if (null != delegate) {
                            delegate.onSuccess(result);
                        }
                    }
                });

            } else {
                if (null != delegate) {
                    delegate.onSuccess(result);
                }
            }
        }

        @Override
        public void onFailed(final int code, final String message, final Throwable throwable) {
            // Failures leave the view untouched and follow the same thread choice as success.
            if (callbackThread == ThreadMode.MAIN) {
                mainHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        if (null != delegate) {
                            delegate.onFailed(code, message, throwable);
                        }
                    }
                });

            } else {
                if (null != delegate) {
                    delegate.onFailed(code, message, throwable);
                }
            }
        }
    }
}
