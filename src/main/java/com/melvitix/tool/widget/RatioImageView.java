/*
 * Lets the image view measure its width in the normal way, then replaces the height with width
 * times ratio, truncated. For example, a width of 300 with the default ratio gives a height of
 * 400.
 */
package com.melvitix.tool.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.melvitix.tool.R;

/**
 * ImageView whose height follows its width: height = width * ratio (attr ratio, default 4/3 for
 * 3:4 covers).
 */
public class RatioImageView extends AppCompatImageView {
    public float ratio = 4f / 3f;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        // Only this constructor reads the attribute, so a view created from code keeps the 4/3
        // ratio.
        ratio = a.getFloat(R.styleable.RatioImageView_ratio, ratio);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height chosen by super and the parent's height spec are both discarded in favor of
        // the ratio.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        setMeasuredDimension(width, (int) (width * ratio));
    }
}
