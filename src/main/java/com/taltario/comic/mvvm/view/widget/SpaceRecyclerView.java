package com.taltario.comic.mvvm.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.taltario.comic.R;

import app.comic.reader.popup.SpaceDecoration;

/**
 * RecyclerView that puts spaceSize (attr spaceSize) above its first row and below its last row;
 * SpaceDecoration does the work and caches the span count here.
 */
public class SpaceRecyclerView extends RecyclerView {
    /**
     * Starts at 0. SpaceDecoration stores the span count here.
     */
    public int spanCount;
    public int spaceSize;

    public SpaceRecyclerView(@NonNull Context context) {
        // A view created in code keeps spaceSize at 0 unless it is assigned.
        super(context);
        addItemDecoration(new SpaceDecoration(this));
    }

    public SpaceRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SpaceRecyclerView);
        // The size is in pixels and defaults to 0 when the attribute is absent. It is read before
        // the decoration is added.
        spaceSize = a.getDimensionPixelSize(R.styleable.SpaceRecyclerView_spaceSize, 0);
        // The TypedArray must not be read after recycle, so both reads come before it.
        a.recycle();
        addItemDecoration(new SpaceDecoration(this));
    }
}
