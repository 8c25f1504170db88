/*
 * Rebuilds a clip path on every draw from the current size and radius, clips the canvas to it, and
 * lets the normal image drawing run inside the clip. A negative radius gives a centered circle
 * whose diameter is the shorter side. A radius of zero or more gives a rounded rectangle over the
 * whole view.
 */
package com.melvitix.tool.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.melvitix.tool.R;

/**
 * ImageView clipped to rounded corners (attr roundRadius), or to a circle when the radius is
 * negative (the default, for avatars).
 */
public class RoundImageView extends AppCompatImageView {
    public float radius = -1;
    public final Path path = new Path();
    public final RectF rect = new RectF();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        radius = a.getDimension(R.styleable.RoundImageView_roundRadius, radius);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        if (radius < 0) {
            path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        } else {
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        }
        // save and restore around the clip keep it from affecting later drawing on the same
        // canvas.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
