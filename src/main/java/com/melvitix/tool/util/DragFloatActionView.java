package com.melvitix.tool.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

/**
 * Floating icon the user can drag; on release it slides to the nearer side edge of its parent.
 * A tap without a drag is a click.
 */
public class DragFloatActionView extends AppCompatImageView {
    public float downRawX;
    public float downRawY;
    public float startX;
    public float startY;
    public boolean dragging;
    public int touchSlop;

    public DragFloatActionView(Context context) {
        this(context, null);
    }

    public DragFloatActionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The system touch slop is in pixels and is compared with the finger's distance from the
        // down point.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Shows the image at url (the ad's icon).
     */
    public void setImageUrl(String url) {
        Glide.with(getContext()).load(url).into(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View parent = (View) getParent();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view itself moves, so view-local
                // coordinates would shift under the finger.
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                // Stops any edge slide in progress, so startX/startY are where the finger caught
                // the view.
                animate().cancel();
                // Returning true on DOWN is what makes this view receive the MOVE and UP that
                // follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // A drag begins only once the finger has moved further than the touch slop;
                // smaller moves still count as a tap.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging && parent != null) {
                    // Keeps the view inside its parent. If the view is larger than the parent,
                    // max(0, …) pins it at 0.
                    setX(Math.max(0, Math.min(startX + dx, parent.getWidth() - getWidth())));
                    setY(Math.max(0, Math.min(startY + dy, parent.getHeight() - getHeight())));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    if (parent != null) {
                        // The view's centre is compared with the parent's centre; a tie goes to
                        // the right edge.
                        float toX = getX() + getWidth() / 2f < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
                        animate().x(toX).setDuration(200).start();
                    }
                } else {
                    // Clicks fire only from here, because touch events never reach
                    // super.onTouchEvent.
                    performClick();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled drag leaves the view where it is, without sliding it to an edge.
                dragging = false;
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * While the page is touched the view slides half behind the side edge it sits at, faded.
     */
    public void onScrollStart() {
        View parent = (View) getParent();
        // Skipped during a drag so the animation does not fight the finger. onScrollStop has the
        // same guard.
        if (parent == null || dragging) {
            return;
        }
        boolean left = getX() + getWidth() / 2f < parent.getWidth() / 2f;
        // For example, a 100px view in a 1080px parent goes to -50 on the left or 1030 on the
        // right, leaving half of it visible.
        float toX = left ? -getWidth() / 2f : parent.getWidth() - getWidth() / 2f;
        animate().x(toX).alpha(0.5f).setDuration(200).start();
    }

    /**
     * Brings the view fully back in at the same edge.
     */
    public void onScrollStop() {
        View parent = (View) getParent();
        if (parent == null || dragging) {
            return;
        }
        boolean left = getX() + getWidth() / 2f < parent.getWidth() / 2f;
        float toX = left ? 0 : parent.getWidth() - getWidth();
        animate().x(toX).alpha(1f).setDuration(200).start();
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Click listener of the floating view (a tap without a drag).
     */
    public interface OnFloatClickListener extends View.OnClickListener {
    }
}
