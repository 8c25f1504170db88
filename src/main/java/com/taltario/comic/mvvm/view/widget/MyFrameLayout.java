/*
 * A FrameLayout that passes every touch event passing through it to a registered listener and then
 * runs the normal dispatch to its children and itself. An outside object can watch gestures this
 * way without taking them.
 */
package com.taltario.comic.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MyFrameLayout extends FrameLayout {
    /**
     * The listener must be set before the first touch reaches this layout, since dispatch calls it
     * without checking for null.
     */
    public TouchDispatchListener touchListener;

    public MyFrameLayout(@NonNull Context context) {
        super(context);
    }

    public MyFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTouchDispatchListener(TouchDispatchListener listener) {
        this.touchListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Forward every touch event to the listener before normal dispatch
        touchListener.onDispatchTouchEvent(ev);
        // The listener returns nothing, so it cannot consume the event; the result comes only from
        // the normal FrameLayout dispatch.
        return super.dispatchTouchEvent(ev);
    }

    public interface TouchDispatchListener {
        void onDispatchTouchEvent(MotionEvent ev);
    }
}
