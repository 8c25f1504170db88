/*
 * A FrameLayout that passes its new height, but not its width, to one listener each time Android
 * reports a size change with a height above 1 pixel.
 */
package com.taltario.comic.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 功能：获取Layout改变后的大小
 */

public class SizeChangedFrameLayout extends FrameLayout {

    /**
     * Null until set; while null, size changes are not reported.
     */
    public SizeChangedListener sizeListener;

    public SizeChangedFrameLayout(@NonNull Context context) {
        super(context);
    }

    public SizeChangedFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SizeChangedFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Heights of 0 or 1 are skipped. A width-only change still fires with the unchanged
        // height.
        if (h > 1 && sizeListener != null) {
            sizeListener.onHeightChanged(h);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setOnSizeChanged(SizeChangedListener sizeListener) {
        this.sizeListener = sizeListener;
    }

    public interface SizeChangedListener {
        void onHeightChanged(int height);
    }

}
