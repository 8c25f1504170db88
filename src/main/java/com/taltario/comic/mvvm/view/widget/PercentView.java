/*
 * Draws a horizontal progress bar with rounded ends: a full-width track, a filled part
 * proportional to progress out of max, and the progress number inside the right end of the fill
 * when it fits. Colors and text size are set in init, the stroke thickness and forced height in
 * onMeasure, and setPosition updates progress and redraws.
 */
package com.taltario.comic.mvvm.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.view.common.util.CommonUtils;
import com.taltario.comic.R;

public class PercentView extends View {
    /**
     * width and height come from onMeasure; strokeWidth is both the bar thickness and the diameter
     * of the end caps.
     */
    public int width, height, strokeWidth, max, progress;
    public int trackColor, progressColor, textColor, textSize;
    public Paint paint;

    public PercentView(Context context) {
        super(context);
        init(context);
    }

    public PercentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context context) {
        paint = new Paint();
        paint.setAntiAlias(true);
        trackColor = ContextCompat.getColor(context, R.color.percent_track);
        progressColor = ContextCompat.getColor(context, R.color.accent);
        textColor = ContextCompat.getColor(context, R.color.white);
        textSize = CommonUtils.dpToPx(context, 10f);
        max = 100;
        progress = 0;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(trackColor);
        // The two circles act as round caps centered half a stroke in from each edge, and the line
        // joins their centers.
        canvas.drawCircle(strokeWidth / 2f, height / 2f, strokeWidth / 2f, paint);
        canvas.drawCircle(width - strokeWidth / 2f, height / 2f, strokeWidth / 2f, paint);
        canvas.drawLine(strokeWidth / 2f, height / 2f, width - strokeWidth / 2f, height / 2f, paint);

        // A progress of 0 or below draws the track only.
        if (progress > 0) {
            paint.setColor(progressColor);
            // The fill end is the proportional length minus half a stroke, so its cap finishes at
            // that length; for example, width 300, max 100, progress 50 and stroke 51 give 150 -
            // 25.5 = 124.5.
            float x = width * 1f / max * progress - strokeWidth / 2f;
            canvas.drawCircle(strokeWidth / 2f, height / 2f, strokeWidth / 2f, paint);
            canvas.drawCircle(x, height / 2f, strokeWidth / 2f, paint);
            canvas.drawLine(strokeWidth / 2f, height / 2f, x, height / 2f, paint);

            paint.setTextSize(textSize);
            String text = progress + "";
            float len = paint.measureText(text);

            // Only draw the value when it fits inside the filled bar
            if (x > strokeWidth / 2f + len) {
                paint.setColor(textColor);
                Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                // This is the offset from the vertical center to the baseline that centers the
                // font's box on the bar's middle.
                float baseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
                // The text ends at the center of the fill's end cap, so it reads right-aligned
                // inside the fill.
                canvas.drawText(text, x - len, height / 2f + baseline, paint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        // The stroke thickness is recomputed on every measure from 17f through CommonUtils.dpToPx.
        strokeWidth = CommonUtils.dpToPx(getContext(), 17f);
        // A wrap-content height, or a spec height thinner than the bar, is replaced by exactly the
        // stroke thickness; the width keeps its spec size.
        if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT || height < strokeWidth) {
            height = strokeWidth;
            setMeasuredDimension(width, height);
        }
    }

    /**
     * The value is stored as given, with no clamping to the 0 to max range.
     */
    public void setPosition(int position) {
        progress = position;
        invalidate();
    }
}
