package app.nestedscroll.spring;

import android.animation.Animator;
import android.view.animation.DecelerateInterpolator;

import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

/**
 * Second half of a fling bounce: once the target has moved out to diff, it springs back to 0,
 * unless a new drag cancelled the bounce.
 */
public class SpringAnimationListener implements Animator.AnimatorListener {
    public final SpringLayout layout;
    public final int diff;

    public SpringAnimationListener(SpringLayout layout, int diff) {
        this.layout = layout;
        this.diff = diff;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // A new drag cancels the bounce (which also ends it); the finger keeps the target.
        if (layout.nestedScrollActive) {
            return;
        }
        // setListener(null) removes this listener from the view's animator. Without it, the end of
        // the spring-back would call onAnimationEnd again and start another one.
        layout.target.animate().translationY(0)
                .setDuration(200)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(null)
                .start();
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
