/*
 * Gives one nested-scrolling child a horizontal rubber-band effect. While a drag runs past the
 * child's edge, the leftover distance becomes a damped translationX on the child. When the drag
 * stops, the child animates back to zero. A fling that ends at an edge is shown by springBack,
 * which briefly shifts the child against the scroll and then returns it. The first target accepted
 * in onNestedScrollAccepted is kept and gets a scroll listener that fills scrollHistory and
 * direction; nestedScrollActive, set on accept and cleared on stop, tells those listeners and
 * springBack whether a drag is running.
 */
package com.melvitix.tool.widget.nestedscrolling;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自定义的反弹的水平的{@link android.view.ViewGroup}
 */
public class HorizontalSpringLayout extends FrameLayout implements NestedScrollingParent {
    /**
     * Three recent scroll values that size a fling spring, reset to zeros after each spring. For a
     * SpringScrollView the slots hold the old position of the previous event, then the old and new
     * positions of the latest event. For a RecyclerView they hold the last three dx deltas, oldest
     * first.
     */
    public int[] scrollHistory;
    /**
     * Makes this layout a nested-scrolling child as well, so steps it does not use are offered to
     * an outer parent.
     */
    public NestedScrollingChildHelper childHelper;
    public NestedScrollingParentHelper parentHelper;
    /**
     * True from onNestedScrollAccepted until onStopNestedScroll. Fling springs start only while it
     * is false, and springBack skips its return leg while it is true.
     */
    public boolean nestedScrollActive;
    /**
     * First nested-scrolling target accepted; it is set once and never replaced, so its scroll
     * listeners are attached only on the first accept.
     */
    public View target;
    public ValueAnimator.AnimatorUpdateListener updateListener;
    //越界监听
    public HorizontalOutOfBoundsListener outOfBoundsListener;
    //滚动到的边界，-1表示左边，1表示右边，0表示不在边界
    public int direction;

    public HorizontalSpringLayout(@NonNull Context context) {
        super(context);
        initialize();
    }

    public HorizontalSpringLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    /**
     * Both constructors call this, so the helper, history array and update listener exist before
     * any nested-scroll callback arrives.
     */
    public final void initialize() {
        childHelper = new NestedScrollingChildHelper(this);
        childHelper.setNestedScrollingEnabled(true);
        scrollHistory = new int[3];
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        updateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (outOfBoundsListener != null) {

                }
            }
        };
    }

    @Override
    public int getNestedScrollAxes() {
        return getParentHelper().getNestedScrollAxes();
    }

    /**
     * Created lazily on first use, so getNestedScrollAxes and onNestedScrollAccepted share one
     * instance.
     */
    public NestedScrollingParentHelper getParentHelper() {
        if (parentHelper == null) {
            parentHelper = new NestedScrollingParentHelper(this);
        }
        return parentHelper;
    }

    /**
     * Flings keep the default handling; the spring after a fling comes from the scroll listeners
     * attached in onNestedScrollAccepted.
     */
    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {
        return super.onNestedFling(target, velocityX, velocityY, consumed);
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        return super.onNestedPreFling(target, velocityX, velocityY);
    }

    /**
     * Before the child scrolls, a drag back toward rest first shrinks the child's offset: dx > 0
     * removes a positive offset and dx < 0 a negative one, each clamped at zero. Only when there
     * is no offset to undo is the step offered to the outer parent.
     */
    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        super.onNestedPreScroll(target, dx, dy, consumed);
        // E.g. translation 30 and dx 12 leave 18, and all 12 pixels are reported consumed so the
        // child does not also scroll.
        if (dx > 0 && target.getTranslationX() > 0) {
            float translationX = target.getTranslationX() - dx;
            if (translationX >= 0) {
                target.setTranslationX(translationX);
                consumed[0] = dx;
            } else {
                target.setTranslationX(0);
                // Only the part that brings translation back to zero is consumed, e.g. translation
                // 10, dx 25 gives -15, so 10 is reported.
                consumed[0] = (int) (dx + translationX);
            }
        } else if (dx < 0 && target.getTranslationX() < 0) {
            // Mirror case for a child pulled left: translation -30 and dx -12 leave -18.
            float translationX = target.getTranslationX() - dx;
            if (translationX <= 0) {
                target.setTranslationX(translationX);
                consumed[0] = dx;
            } else {
                target.setTranslationX(0);
                // E.g. translation -10 and dx -25 overshoot to 15, so only -10 is reported.
                consumed[0] = (int) (dx + translationX);
            }
        } else {
            // Nothing to undo, so the whole step goes to this layout's own nested-scrolling
            // parent, which may fill consumed.
            childHelper.dispatchNestedPreScroll(dx, dy, consumed, null);
        }
    }

    /**
     * Forwards all four values outward, then turns the distance the child could not scroll into
     * translation. The factor 1 - t / (t + 128), where t is the current offset on that side,
     * shrinks as the offset grows; the product is cast to int.
     */
    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null);
        if (dxUnconsumed < 0) {
            //水平向右滑动
            float translationX = target.getTranslationX();
            // E.g. t 0 with dxUnconsumed -20 moves 20 pixels, to 20; at t 128 the factor is 0.5,
            // so the same -20 moves only 10, to 138.
            target.setTranslationX(target.getTranslationX() - (int) (dxUnconsumed * (1 - translationX / (translationX + 128))));
        } else if (dxUnconsumed > 0) {
            //水平向左滑动
            float translationX = -target.getTranslationX();
            target.setTranslationX(target.getTranslationX() - (int) (dxUnconsumed * (1 - translationX / (translationX + 128))));
        }
    }

    /**
     * Marks a drag as active and starts horizontal nested scrolling outward. Listeners go on the
     * first target only. On any later accept, the stored target's running animation is cancelled,
     * so a spring or return in progress stops where it is and the drag continues from that offset.
     */
    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes) {
        nestedScrollActive = true;
        getParentHelper().onNestedScrollAccepted(child, target, axes);
        childHelper.startNestedScroll(axes & ViewCompat.SCROLL_AXIS_HORIZONTAL);
        if (this.target == null) {
            this.target = target;
            //监听子View的滚动状态控制立即反弹还是默认反弹
            if (target instanceof SpringScrollView) {
                ((SpringScrollView) target).addOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // Shifts the window: the previous event's old position moves into slot 0
                        // before the new pair is stored.
                        scrollHistory[0] = scrollHistory[1];
                        scrollHistory[1] = oldScrollX;
                        scrollHistory[2] = scrollX;
                        // The left edge is checked first, so a child that cannot scroll either way
                        // counts as -1.
                        if (!v.canScrollHorizontally(-1)) {
                            direction = -1;
                        } else if (!v.canScrollHorizontally(1)) {
                            direction = 1;
                        } else {
                            direction = 0;
                        }

                        // A spring runs only at an edge, only during a fling with no drag active,
                        // and only if the child is not already shifted.
                        if (direction != 0 && !nestedScrollActive && v.getTranslationX() == 0) {
                            // This is the distance over the last two events, signed against the
                            // scroll. Old positions 100 then 120 and new position 140 give 100 -
                            // 140 = -40, so a fling reaching the right end shifts the child 40
                            // pixels left.
                            int diff = scrollHistory[0] - scrollHistory[2];
                            if (diff != 0) {
                                springBack(v, diff);
                                //回弹之后重置
                                scrollHistory[0] = 0;
                                scrollHistory[1] = 0;
                                scrollHistory[2] = 0;
                            }
                        }
                    }
                });
            } else if (target instanceof RecyclerView) {
                //防止仍会滚动
                final RecyclerView recyclerView = (RecyclerView) target;
                recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                        super.onScrollStateChanged(view, newState);
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            if (!recyclerView.canScrollHorizontally(-1)) {
                                direction = -1;
                            } else if (!recyclerView.canScrollHorizontally(1)) {
                                direction = 1;
                            } else {
                                direction = 0;
                            }

                            if (direction != 0 && !nestedScrollActive && view.getTranslationX() == 0) {
                                // Uses the second-latest delta, negated and doubled: deltas 30,
                                // 25, 12 leave 25 in slot 1, so diff is -50.
                                final int diff = -scrollHistory[1] * 2;
                                if (diff != 0) {
                                    springBack(view, diff);
                                    //回弹之后重置
                                    scrollHistory[0] = 0;
                                    scrollHistory[1] = 0;
                                    scrollHistory[2] = 0;
                                }
                            }
                        }
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView v, int dx, int dy) {
                        super.onScrolled(v, dx, dy);
                        // Keeps the last three horizontal deltas, oldest in slot 0.
                        scrollHistory[0] = scrollHistory[1];
                        scrollHistory[1] = scrollHistory[2];
                        scrollHistory[2] = dx;
                    }
                });
            }
        } else {
            // Cancels the stored target's animation, which need not be the view passed in now.
            this.target.animate().cancel();
        }
    }

    /**
     * Accepts any nested scroll whose axes include horizontal, whatever else they carry.
     */
    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes) {
        return (axes & ViewCompat.SCROLL_AXIS_HORIZONTAL) != 0;
    }

    /**
     * Ends the drag: stops the outward nested scroll and, if the child is still offset, animates
     * it back to zero in 300 ms.
     */
    @Override
    public void onStopNestedScroll(@NonNull View target) {
        getParentHelper().onStopNestedScroll(target);
        childHelper.stopNestedScroll();
        if (target.getTranslationX() != 0) {
            // setUpdateListener on a view's property animator needs API 19.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                target.animate().setUpdateListener(updateListener);
            }
            // The view's property animator keeps its listener between animations, so
            // setListener(null) drops any springBack listener and this return does not trigger
            // another.
            target.animate()
                    .translationX(0)
                    .setDuration(300)
                    .setInterpolator(new DecelerateInterpolator())
                    .setListener(null)
                    .start();
        }
        // Cleared last, so fling springs can start again from here on.
        nestedScrollActive = false;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        // Affects only this layout's role as a child toward its own parent; whether it accepts
        // nested scrolls from its child is decided in onStartNestedScroll.
        childHelper.setNestedScrollingEnabled(enabled);
    }

    /**
     * Moves the view to the given offset in 200 ms, then back to zero in 300 ms once that ends,
     * unless a new drag cancelled it.
     */
    public final void springBack(final View view, int distance) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Set again before each animation because setUpdateListener is only available from API
            // 19.
            view.animate().setUpdateListener(updateListener);
        }
        view.animate()
                .translationX(distance)
                .setDuration(200).setInterpolator(new DecelerateInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // A new drag cancels the spring (which also ends it); the finger keeps it.
                        if (nestedScrollActive) {
                            return;
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            view.animate().setUpdateListener(updateListener);
                        }
                        // setListener(null) removes this listener before the return starts;
                        // otherwise the end of the return would run this method again.
                        view.animate()
                                .translationX(0)
                                .setDuration(300).setInterpolator(new DecelerateInterpolator())
                                .setListener(null)
                                .start();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                }).start();
    }

    public void setOnOutOfBoundsListener(HorizontalOutOfBoundsListener listener) {

    }

    public interface HorizontalOutOfBoundsListener {

    }
}
