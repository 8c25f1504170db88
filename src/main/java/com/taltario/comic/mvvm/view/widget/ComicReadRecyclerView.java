/*
 * Adds pinch and double-tap zoom, plus horizontal panning, to a reader list by drawing its
 * children through a translate-then-scale transform while leaving the list's own scrolling in
 * place. Every touch goes to a gesture detector and, when scaling is enabled, to a pinch detector;
 * multi-finger events end there, and the rest reach normal list handling. Both zoom paths keep the
 * point under the finger fixed and clamp the offsets so no blank edge shows.
 */
package com.taltario.comic.mvvm.view.widget;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.comic.reader.popup.ReadAnimatorListener;
import app.comic.reader.popup.ZoomUpdateListener;

/**
 * Reader list with pinch and double-tap zoom: the content is drawn translated by (tranX, tranY)
 * and scaled by scale (1..MAX_SCALE), panned within its bounds. Flings and scrolls are reported
 * to the GestureListener.
 */
public class ComicReadRecyclerView extends RecyclerView {
    public static final float MAX_SCALE = 3f;
    public static final float DOUBLE_TAP_SCALE = 2f;

    /**
     * This class only reads the flag; the double-tap handler does not start a new animation while
     * it is true.
     */
    public boolean animating;
    public float scale = 1f;
    public float tranX;
    public float tranY;
    public boolean enableScale;
    public GestureListener gestureListener;
    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;

    public ComicReadRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ComicReadRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (enableScale && !animating) {
                    float target = scale > 1f ? 1f : DOUBLE_TAP_SCALE;
                    // Keeps the tapped point fixed: content under x sits at (x - tranX) / scale
                    // and must map back to x at the target scale. For example, a tap at x=300 with
                    // tranX=0, zooming from 1 to 2, gives 300 - 300*2 = -300.
                    float toX = clampX(e.getX() - (e.getX() - tranX) * (target / scale), target);
                    float toY = clampY(e.getY() - (e.getY() - tranY) * (target / scale), target);
                    ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(
                            PropertyValuesHolder.ofFloat("scale", scale, target),
                            PropertyValuesHolder.ofFloat("tranX", tranX, toX),
                            PropertyValuesHolder.ofFloat("tranY", tranY, toY));
                    animator.setDuration(250);
                    animator.addUpdateListener(new ZoomUpdateListener(ComicReadRecyclerView.this));
                    animator.addListener(new ReadAnimatorListener(ComicReadRecyclerView.this));
                    animator.start();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Pans only horizontally while zoomed; vertical movement is left to the list,
                // which still receives the event through super.onTouchEvent.
                if (scale > 1f) {
                    tranX = clampX(tranX - distanceX, scale);
                    invalidate();
                }
                if (gestureListener != null && e1 != null) {
                    gestureListener.onScroll(e1, e2, distanceX, distanceY);
                }
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (gestureListener != null && e1 != null) {
                    gestureListener.onFling(e1, e2, velocityX, velocityY);
                }
                return false;
            }
        });
    }

    public void setEnableScale(boolean enableScale) {
        this.enableScale = enableScale;
    }

    public void setOnEventListener(GestureListener gestureListener) {
        this.gestureListener = gestureListener;
    }

    /**
     * Keeps x between width*(1-s) and 0, so the scaled content always covers the view. For
     * example, a width of 1000 at s=2 allows -1000..0, and at s=1 the only value left is 0.
     */
    public final float clampX(float x, float s) {
        return Math.max(getWidth() - getWidth() * s, Math.min(0, x));
    }

    public final float clampY(float y, float s) {
        return Math.max(getHeight() - getHeight() * s, Math.min(0, y));
    }

    /**
     * Scales to newScale (kept in 1..MAX_SCALE) around the focus point, which stays where it is.
     */
    public final void zoomTo(float newScale, float focusX, float focusY) {
        // Clamps first so the ratio below uses the bounded scale: a scale of 2.5 times a factor of
        // 1.6 gives 4, which is cut to 3, a ratio of 1.2.
        newScale = Math.max(1f, Math.min(MAX_SCALE, newScale));
        tranX = clampX(focusX - (focusX - tranX) * (newScale / scale), newScale);
        tranY = clampY(focusY - (focusY - tranY) * (newScale / scale), newScale);
        // Assigned only after both offsets, because their formulas divide by the old scale.
        scale = newScale;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Every event reaches the gesture detector, even with scaling off, so scrolls and flings
        // are still forwarded to the listener.
        gestureDetector.onTouchEvent(e);
        if (enableScale) {
            scaleDetector.onTouchEvent(e);
            // While a pinch is in progress or more than one finger is down, the event is consumed
            // here so the list does not scroll under the zoom.
            if (scaleDetector.isInProgress() || e.getPointerCount() > 1) {
                return true;
            }
        }
        return super.onTouchEvent(e);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        // Translating before scaling keeps tranX and tranY in screen pixels; in the reverse order
        // they would be multiplied by scale.
        canvas.translate(tranX, tranY);
        canvas.scale(scale, scale);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    public interface GestureListener {
        void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

        void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);
    }
}
