/*
 * Animates a page bitmap swinging open around its left edge like a book cover while it zooms
 * toward filling the view, and reverses this on the next tap. open stores the bitmap and its
 * on-screen origin, builds a black backing bitmap, computes the extra zoom and starts
 * openAnimator; each frame sets rotation and zoom and redraws, and onDraw applies them through
 * Camera and Matrix. When opening ends, opened becomes true and the listener fires; a down touch
 * then runs closeAnimator, whose end drops both bitmaps and clears opened. getScale reads the
 * width and height that onMeasure records, so open must follow a measure pass.
 */
package com.taltario.comic.mvvm.view.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;


public class OpenBookView extends View {
    /**
     * pageBitmap is the caller's page and backgroundBitmap is a black bitmap of the same size
     * drawn behind it; both are null before open and after closing ends, and onDraw draws only
     * those that are non-null.
     */
    public Bitmap pageBitmap, backgroundBitmap;
    public int width, height, originX, originY;
    /**
     * scale is the extra zoom from getScale, zoom runs from 1 up to scale + 1, and rotation is the
     * Y-axis angle in degrees, from 0 when closed to -135 when open.
     */
    public float scale, zoom, rotation;
    public OpenListener openListener;
    public Paint paint;
    public boolean opened;
    public ValueAnimator openAnimator, closeAnimator;

    public OpenBookView(Context context) {
        super(context);
        init();
    }

    public OpenBookView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    // Extra zoom needed for the page to fill the view
    private float getScale() {
        float scale;
        // Compares aspect ratios: if the view is relatively taller than the page, height decides,
        // otherwise width does. For example, a 1080x1920 view and a 300x400 page give 1.78 >=
        // 1.33, so the factor is 1920/400 = 4.8 and 3.8 is returned.
        if (height * 1f / width >= pageBitmap.getHeight() * 1f / pageBitmap.getWidth()) {
            scale = height * 1f / pageBitmap.getHeight();
        } else {
            scale = width * 1f / pageBitmap.getWidth();
        }
        // Subtracting 1 lets the animators' scale * fraction + 1 land exactly on the full fill
        // factor at fraction 1.
        return scale - 1;
    }

    public final void init() {
        paint = new Paint();
        paint.setAntiAlias(true);

        openAnimator = ValueAnimator.ofFloat(0, 1);
        openAnimator.setDuration(600);
        openAnimator.setInterpolator(new LinearInterpolator());
        openAnimator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            // Both properties are linear in the fraction, so at 0.5 the page sits at -67.5 degrees
            // and, with scale 3.8, zoom is 2.9.
            rotation = -135 * fraction;
            zoom = scale * fraction + 1;
            invalidate();
        });
        openAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // opened gates onTouchEvent, so a tap can start closing only after the opening has
                // finished.
                opened = true;
                if (null != openListener) {
                    openListener.onOpen();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // Uses the same mapping run from 1 back to 0, so closing retraces the open animation in
        // reverse.
        closeAnimator = ValueAnimator.ofFloat(1, 0);
        closeAnimator.setDuration(600);
        closeAnimator.setInterpolator(new LinearInterpolator());
        closeAnimator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            rotation = -135 * fraction;
            zoom = scale * fraction + 1;
            invalidate();
        });
        closeAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing both bitmaps makes onDraw draw nothing until the next open.
                pageBitmap = null;
                backgroundBitmap = null;
                opened = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public void open(Bitmap bitmap, int originX, int originY) {
        // Calls made while an open is running are ignored, so the page and origin cannot change
        // mid-animation.
        if (!openAnimator.isRunning()) {
            this.pageBitmap = bitmap;
            this.originX = originX;
            this.originY = originY;

            // RGB_565 has no alpha, so the backing is an opaque black rectangle the size of the
            // page.
            backgroundBitmap = Bitmap.createBitmap(pageBitmap.getWidth(), pageBitmap.getHeight(), Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(backgroundBitmap);
            canvas.drawColor(Color.BLACK);
            scale = getScale();
            // zoom starts at 1 so the first frame shows the page at its original size.
            zoom = 1;
            openAnimator.start();
        }
    }

    public void close() {
        if (!closeAnimator.isRunning()) {
            closeAnimator.start();
        }
    }

    public boolean isOpened() {
        return opened;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);
        if (null != backgroundBitmap) {
            Matrix matrix = new Matrix();
            Camera camera = new Camera();
            camera.save();
            // rotateY(0) keeps the backing flat. It gets the same translate and zoom as the page,
            // so the area the turning page uncovers shows black.
            camera.rotateY(0);
            camera.getMatrix(matrix);
            camera.restore();
            // Shifting up by half the height puts the camera's rotation axis on the page's left
            // edge at mid-height; the post-translate then places the page's top-left corner at
            // originX, originY.
            matrix.preTranslate(0, -pageBitmap.getHeight() / 2.0f);
            matrix.postTranslate(originX, originY + pageBitmap.getHeight() / 2.0f);
            // Zoom pivots on a point derived from the origin and scale; for example, originX 100
            // with scale 3.8 gives a pivot x of about 126.3.
            matrix.postScale(zoom, zoom, originX + originX / scale, originY + originY / scale);
            canvas.drawBitmap(backgroundBitmap, matrix, paint);
        }
        if (null != pageBitmap) {
            Matrix matrix = new Matrix();
            Camera camera = new Camera();
            camera.save();
            // Only this matrix uses the animated rotation, so only the page appears to swing open
            // while the backing stays flat.
            camera.rotateY(rotation);
            camera.getMatrix(matrix);
            camera.restore();
            matrix.preTranslate(0, -pageBitmap.getHeight() / 2.0f);
            matrix.postTranslate(originX, originY + pageBitmap.getHeight() / 2.0f);
            matrix.postScale(zoom, zoom, originX + originX / scale, originY + originY / scale);
            canvas.drawBitmap(pageBitmap, matrix, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Records the spec sizes that getScale later reads.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A down touch while open starts closing and consumes the gesture; any other case gets the
        // default handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (opened) {
                close();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    public void setOnOpenListener(OpenListener openListener) {
        this.openListener = openListener;
    }

    public interface OpenListener {
        void onOpen();
    }
}
