/*
 * Adds vertical rubber-band behaviour, pull-to-refresh and load-more to one nested-scrolling
 * child. A header view, added at construction and laid out just above the top edge, is translated
 * together with the child so it slides into view as the child is pulled down. During a drag,
 * onNestedPreScroll takes back an existing offset and onNestedScroll adds a damped one.
 * onStopNestedScroll calls handleRelease, which settles at refreshHeight (calling onRefresh), at
 * -loadMoreHeight (calling onLoadMore) or at zero. After a delay, a posted runnable calls
 * handleRelease again, which returns the child to zero and clears loading.
 */
package com.melvitix.tool.widget.nestedscrolling;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.nestedscroll.spring.AnimatedHeader;
import app.nestedscroll.spring.PullRefreshHeader;
import app.nestedscroll.spring.SpringAnimationListener;

/**
 * 反弹布局
 */
public class SpringLayout extends ViewGroup implements NestedScrollingParent {
    /**
     * Three recent scroll values that size a fling spring, reset to zeros after each spring. For a
     * SpringScrollView: the old position of the previous event, then the old and new positions of
     * the latest. For a RecyclerView: the last three dy deltas.
     */
    public int[] scrollHistory;
    public NestedScrollingChildHelper childHelper;
    public NestedScrollingParentHelper parentHelper;
    /**
     * True between onNestedScrollAccepted and onStopNestedScroll. It blocks fling springs and
     * keeps the hide runnables from moving the child during a drag.
     */
    public boolean nestedScrollActive;
    /**
     * First accepted child. Every translation, animation and release check acts on it, so
     * handleRelease and the restore methods need it to be set.
     */
    public View target;
    //滚动到的边界，-1表示顶部，1表示底部，0表示不在边界
    public int direction;
    //越界监听
    public TranslationChangeListener translationListener;
    /**
     * Created without a looper argument, so it posts to the looper of the thread that built the
     * layout.
     */
    public Handler handler;
    //是否开启刷新
    public boolean refreshEnabled = false;
    //刷新控件的高度
    public float refreshHeight = 64;
    //是否开启加载更多
    public boolean loadMoreEnabled = false;
    //加载更多控件的高度
    public float loadMoreHeight = 32;
    /**
     * Receives onRefresh and onLoadMore from handleRelease; may be null.
     */
    public RefreshListener refreshListener;
    //正在刷新或者正在加载
    public boolean loading;
    //刷新头
    public AnimatedHeader header;
    //刷新完成延时结束刷新的时间（毫秒）
    public int refreshHideDelay = 1024;
    //加载更多完成结束刷新的时间（毫秒）
    public int loadMoreHideDelay = 256;
    //滑动时总是可以加载更多
    public boolean flingLoadMoreEnabled = false;
    /**
     * Attached once to the target's property animator, which keeps it, so every later animation of
     * the target keeps the header and the translation listener in step.
     */
    public ValueAnimator.AnimatorUpdateListener updateListener;
    /**
     * Posted with refreshHideDelay once a refresh starts. It tells the header the refresh is done
     * and, unless a drag is active, calls handleRelease, which finds the child at exactly
     * refreshHeight and returns it to zero.
     */
    public Runnable hideRefreshRunnable;
    /**
     * Same for load more, posted with loadMoreHideDelay; it does not touch the header.
     */
    public Runnable hideLoadMoreRunnable;

    public SpringLayout(@NonNull Context context) {
        super(context);
        initialize(context);
    }

    public SpringLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    /**
     * Both constructors call this. The header is created and added before setRefreshEnabled, so
     * the null check there passes and the header starts GONE, since refreshEnabled is false.
     */
    public final void initialize(Context context) {
        childHelper = new NestedScrollingChildHelper(this);
        childHelper.setNestedScrollingEnabled(true);
        scrollHistory = new int[3];
        //禁止收到超过边界之后滚动效果
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        //动画过程中同步刷新头的位置并通知越界监听
        updateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Uses target, which is assigned before this listener is attached in
                // onNestedScrollAccepted.
                header.view.setTranslationY(target.getTranslationY());
                if (translationListener != null) {
                    translationListener.onTranslationChanged(target.getTranslationY());
                }
            }
        };
        handler = new Handler();
        hideRefreshRunnable = new Runnable() {
            @Override
            public void run() {
                header.onRefreshComplete();
                if (!nestedScrollActive) {
                    handleRelease();
                }
            }
        };
        hideLoadMoreRunnable = new Runnable() {
            @Override
            public void run() {
                if (!nestedScrollActive) {
                    handleRelease();
                }
            }
        };
        //设置头
        header = new PullRefreshHeader(context);
        addView(header.view);
        //初始化刷新相关的控件状态
        setRefreshEnabled(refreshEnabled);
    }

    @Override
    public int getNestedScrollAxes() {
        return getParentHelper().getNestedScrollAxes();
    }

    public NestedScrollingParentHelper getParentHelper() {
        if (parentHelper == null) {
            parentHelper = new NestedScrollingParentHelper(this);
        }
        return parentHelper;
    }

    /**
     * Places every child at the top-left at its measured size, so non-header children overlap and
     * padding and margins are ignored. The header goes just above the top: a 64-pixel header spans
     * -64 to 0 and comes fully into view at a translation of 64.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        final int childCount = getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                final View child = getChildAt(i);
                final int width = child.getMeasuredWidth();
                final int height = child.getMeasuredHeight();
                //刷新头放在顶部之上
                if (child == header.view) {
                    child.layout(0, -height, width, 0);
                } else {
                    child.layout(0, 0, width, height);
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sets this layout's size from the specs, then measures each child that is not GONE with
        // the same specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        final int childCount = getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                final View child = getChildAt(i);
                // A GONE header is skipped by measureChildren, so with refresh off its measured
                // height stays at its last value, 0 before any measure.
                if (child == header.view) {
                    //刷新控件的高度会影响到刷新的临界值
                    refreshHeight = child.getMeasuredHeight();
                }
            }
        }
    }

    /**
     * Flings keep the default handling; fling springs come from the scroll listeners.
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
     * A drag back toward rest first shrinks the child's vertical offset, moving the header with it
     * and notifying the translation listener; dy > 0 removes a positive offset and dy < 0 a
     * negative one, each clamped at zero. Otherwise the step goes to this layout's own
     * nested-scrolling parent.
     */
    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        super.onNestedPreScroll(target, dx, dy, consumed);
        if (dy > 0 && target.getTranslationY() > 0) {
            float translationY = target.getTranslationY() - dy;
            if (translationY >= 0) {
                // E.g. offset 30 and dy 12 leave 18 and report all 12 consumed, so the child does
                // not also scroll.
                target.setTranslationY(translationY);
                header.view.setTranslationY(translationY);
                consumed[1] = dy;
            } else {
                target.setTranslationY(0);
                header.view.setTranslationY(0);
                // Only the part that reaches zero is consumed, e.g. translation 10 and dy 25
                // report 10.
                consumed[1] = (int) (dy + translationY);
            }
            if (translationListener != null) {
                translationListener.onTranslationChanged(target.getTranslationY());
            }
        } else if (dy < 0 && target.getTranslationY() < 0) {
            // Mirror case for a child pushed up: offset -30 and dy -12 leave -18.
            float translationY = target.getTranslationY() - dy;
            if (translationY <= 0) {
                target.setTranslationY(translationY);
                header.view.setTranslationY(translationY);
                consumed[1] = dy;
            } else {
                target.setTranslationY(0);
                header.view.setTranslationY(0);
                // E.g. offset -10 and dy -25 overshoot to 15, so only -10 is reported.
                consumed[1] = (int) (dy + translationY);
            }
            if (translationListener != null) {
                translationListener.onTranslationChanged(target.getTranslationY());
            }
        } else {
            childHelper.dispatchNestedPreScroll(dx, dy, consumed, null);
        }
    }

    /**
     * Forwards all four values outward, then turns the child's unscrolled distance into a damped
     * offset for both child and header. The factor 1 - t / (t + 300), with t the offset on the
     * pulled side, is 1 at rest and 0.5 at 300 pixels.
     */
    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null);
        if (dyUnconsumed < 0) {
            //偏移量越大，阻尼越大
            float translationY = target.getTranslationY();
            // E.g. t 0 with dyUnconsumed -30 moves to 30; at t 300 the move is 15, to 315; at t
            // 600 the factor is 1/3 and the move is 10, to 610.
            float translation = target.getTranslationY() - (int) (dyUnconsumed * (1 - translationY / (translationY + 300)));
            target.setTranslationY(translation);
            header.view.setTranslationY(translation);
            if (translationListener != null) {
                translationListener.onTranslationChanged(target.getTranslationY());
            }
        } else if (dyUnconsumed > 0) {
            // Negated so that an upward offset damps the same way: -300 with dyUnconsumed 30 gives
            // -315.
            float translationY = -target.getTranslationY();
            float translation = target.getTranslationY() - (int) (dyUnconsumed * (1 - translationY / (translationY + 300)));
            target.setTranslationY(translation);
            header.view.setTranslationY(translation);
            if (translationListener != null) {
                translationListener.onTranslationChanged(target.getTranslationY());
            }
        }
    }

    /**
     * Starts the drag and vertical nested scrolling outward. On the first accept it stores the
     * target, gives its property animator updateListener and adds a scroll listener for fling
     * springs. On later accepts it cancels the target's running animation, so the drag continues
     * from the current offset.
     */
    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes) {
        nestedScrollActive = true;
        getParentHelper().onNestedScrollAccepted(child, target, axes);
        //设置触发嵌套滚动的方向
        childHelper.startNestedScroll(axes & ViewCompat.SCROLL_AXIS_VERTICAL);
        if (this.target == null) {
            this.target = target;
            //设置监听器
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // setUpdateListener needs API 19; below that the header moves only with drag
                // steps, not during animations.
                this.target.animate().setUpdateListener(updateListener);
            }
            //监听子View的滚动状态控制立即反弹还是默认反弹
            if (target instanceof SpringScrollView) {
                ((SpringScrollView) target).addOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // Slot 0 takes the previous event's old position before the new pair is
                        // stored.
                        scrollHistory[0] = scrollHistory[1];
                        scrollHistory[1] = oldScrollY;
                        scrollHistory[2] = scrollY;
                        // The top is checked first, so a child that cannot scroll either way
                        // counts as -1.
                        if (!v.canScrollVertically(-1)) {
                            direction = -1;
                        } else if (!v.canScrollVertically(1)) {
                            direction = 1;
                        } else {
                            direction = 0;
                        }

                        if (direction != 0 && !nestedScrollActive && v.getTranslationY() == 0) {
                            // Distance over the last two events, signed against the scroll. Old
                            // positions 100 then 120 and new position 140 give -40, so a fling
                            // reaching the bottom pushes the child up by 40.
                            int diff = scrollHistory[0] - scrollHistory[2];
                            if (diff != 0) {
                                springBack(SpringLayout.this, diff);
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
                        // The decision waits until the list is idle, after the fling's last
                        // onScrolled steps.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            if (!recyclerView.canScrollVertically(-1)) {
                                direction = -1;
                            } else if (!recyclerView.canScrollVertically(1)) {
                                direction = 1;
                            } else {
                                direction = 0;
                            }

                            if (direction != 0 && !nestedScrollActive && view.getTranslationY() == 0) {
                                // Second-latest delta, negated and doubled: deltas 30, 25, 12 give
                                // -50, pushing the child up after a downward fling.
                                final int diff = -scrollHistory[1] * 2;
                                if (diff != 0) {
                                    springBack(SpringLayout.this, diff);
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
                        // Keeps the last three vertical deltas, oldest in slot 0.
                        scrollHistory[0] = scrollHistory[1];
                        scrollHistory[1] = scrollHistory[2];
                        scrollHistory[2] = dy;
                    }
                });
            }
        } else {
            this.target.animate().cancel();
        }
    }

    /**
     * Accepts any nested scroll whose axes include vertical.
     */
    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    /**
     * Stops the outward nested scroll and settles the child through handleRelease;
     * nestedScrollActive is cleared only afterwards.
     */
    @Override
    public void onStopNestedScroll(@NonNull View target) {
        getParentHelper().onStopNestedScroll(target);
        childHelper.stopNestedScroll();
        handleRelease();
        nestedScrollActive = false;
    }

    public void setFlingLoadMoreEnable(boolean enabled) {
        flingLoadMoreEnabled = enabled;
    }

    /**
     * handleRelease reads this both when choosing the load-more branch and again when that
     * animation ends.
     */
    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    /**
     * Both the distance a release must exceed and the offset the child rests at while loading.
     */
    public void setLoadMoreHeight(float height) {
        loadMoreHeight = height;
    }

    public void setOnRefreshLoadMoreListener(RefreshListener refreshLoadMoreListener) {
        refreshListener = refreshLoadMoreListener;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        childHelper.setNestedScrollingEnabled(enabled);
    }

    public void setOnOutOfBoundsListener(TranslationChangeListener outOfBoundsListener) {
        translationListener = outOfBoundsListener;
    }

    /**
     * GONE rather than INVISIBLE, so the header also drops out of measureChildren; it remains a
     * child either way.
     */
    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
        if (header != null) header.view.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Replaced by the header's measured height at the next onMeasure.
     */
    public void setRefreshHeight(float height) {
        refreshHeight = height;
    }

    /**
     * Each method is called when a release has settled at the matching position while loading was
     * false.
     */
    public interface RefreshListener {
        void onLoadMore();

        void onRefresh();
    }

    /**
     * Receives the child's translationY after each drag step and, through updateListener, on each
     * animation frame.
     */
    public interface TranslationChangeListener {
        void onTranslationChanged(float translationY);
    }

    /**
     * Animates the stored target, not a view argument, to diff in 200 ms; what follows at the end
     * is left to SpringAnimationListener, which gets the layout and the distance.
     */
    public static void springBack(SpringLayout layout, int diff) {
        layout.target.animate().translationY(diff)
                .setDuration(200)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new SpringAnimationListener(layout, diff))
                .start();
    }

    /**
     * Picks the child's resting place after a drag or a hide runnable; nothing happens when the
     * offset is already zero. Pulled down past refreshHeight with refresh on, it settles at
     * refreshHeight; pushed up past loadMoreHeight with load more on, at -loadMoreHeight;
     * otherwise at zero. Each call sets a new listener, replacing the one left from the previous
     * animation.
     */
    public final void handleRelease() {
        if (target.getTranslationY() != 0) {
            if (target.getTranslationY() > 0 && target.getTranslationY() > refreshHeight && refreshEnabled) {
                target.animate().translationY(refreshHeight)
                        .setDuration(400)
                        .setInterpolator(new DecelerateInterpolator())
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                // The end callback also runs after a cancel, so the offset is
                                // checked again, and loading already set skips the refresh. E.g.
                                // with refreshHeight 64, a release at 100 settles at 64 and starts
                                // a refresh; 1024 ms later hideRefreshRunnable finds 64, which is
                                // not above 64, and returns the child to zero.
                                if (!loading && target.getTranslationY() > 0 && target.getTranslationY() <= refreshHeight && refreshEnabled) {
                                    if (refreshListener != null) {
                                        refreshListener.onRefresh();
                                    }
                                    loading = true;
                                    header.onRefreshing();
                                    // Removing first leaves a single pending hide, timed from the
                                    // latest refresh.
                                    handler.removeCallbacks(hideRefreshRunnable);
                                    handler.postDelayed(hideRefreshRunnable, refreshHideDelay);
                                }
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        })
                        .start();
            } else if (target.getTranslationY() < 0 && Math.abs(target.getTranslationY()) > loadMoreHeight && loadMoreEnabled) {
                target.animate().translationY(-loadMoreHeight)
                        .setDuration(400)
                        .setInterpolator(new DecelerateInterpolator())
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                // E.g. with loadMoreHeight 32, a release at -50 settles at -32 and
                                // loads; 256 ms later the runnable finds -32, which is not beyond
                                // 32, and returns the child to zero.
                                if (!loading && target.getTranslationY() < 0 && Math.abs(target.getTranslationY()) <= loadMoreHeight && loadMoreEnabled) {
                                    if (refreshListener != null) {
                                        refreshListener.onLoadMore();
                                    }
                                    loading = true;
                                    handler.removeCallbacks(hideLoadMoreRunnable);
                                    handler.postDelayed(hideLoadMoreRunnable, loadMoreHideDelay);
                                }
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        })
                        .start();
            } else {
                // Reached by short pulls, disabled features and the hide runnables' second call.
                target.animate().translationY(0)
                        .setDuration(400)
                        .setInterpolator(new DecelerateInterpolator())
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                // Reaching rest ends the loading state, so the next release can
                                // refresh or load again.
                                if (loading) {
                                    loading = false;
                                }
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        })
                        .start();
            }
        }
    }

    /**
     * Three entry points with the same effect; each needs target to be set.
     */
    public static void restore(SpringLayout layout) {
        layout.animateResetTranslation();
    }

    public void restoreTranslation() {
        animateResetTranslation();
    }

    public void restoreOffset() {
        animateResetTranslation();
    }

    /**
     * Returns the child to zero in 400 ms with the listener cleared, so no refresh or load-more
     * callback runs and loading is left as it is.
     */
    public final void animateResetTranslation() {
        if (target.getTranslationY() != 0) {
            target.animate().translationY(0)
                    .setDuration(400)
                    .setInterpolator(new DecelerateInterpolator())
                    .setListener(null)
                    .start();
        }
    }
}
