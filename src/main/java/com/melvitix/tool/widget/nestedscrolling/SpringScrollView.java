/*
 * Nested-scrolling scroll view used as the child of the spring layouts. Over-scroll is turned off,
 * and its one scroll-change listener is a SpringScrollChangeListener built from this view. Other
 * code registers further listeners through addOnScrollChangeListener, which keeps them in
 * scrollChangeListeners.
 */
package com.melvitix.tool.widget.nestedscrolling;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.nestedscroll.spring.SpringScrollChangeListener;

import java.util.ArrayList;
import java.util.List;

public class SpringScrollView extends NestedScrollView {
    public List<NestedScrollView.OnScrollChangeListener> scrollChangeListeners;

    public SpringScrollView(@NonNull Context context) {
        super(context);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setOnScrollChangeListener(new SpringScrollChangeListener(this));
    }

    public SpringScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setOnScrollChangeListener(new SpringScrollChangeListener(this));
    }

    /**
     * Creates the list on the first call, then appends; duplicates and null are stored as given.
     */
    public void addOnScrollChangeListener(@Nullable NestedScrollView.OnScrollChangeListener onScrollChangeListener) {
        if (scrollChangeListeners == null) {
            scrollChangeListeners = new ArrayList<>();
        }
        scrollChangeListeners.add(onScrollChangeListener);
    }
}
