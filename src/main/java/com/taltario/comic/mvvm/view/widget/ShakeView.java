/*
 * A transparent CardView that wobbles back and forth while a drag flag is set. setDrag(true)
 * starts a chain of rotation animations, each flipping the target angle between +30 and -30
 * degrees and restarting itself from its end listener while dragging stays true. setDrag(false)
 * cancels the running animation and snaps the rotation back to 0.
 */
package com.taltario.comic.mvvm.view.widget;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

public class ShakeView extends CardView {
    /**
     * The sign flips before each swing, so the first swing goes to -30 degrees.
     */
    public int angle = 30;
    public boolean dragging;

    {
        dragging = false;
    }

    public ShakeView(@NonNull Context context) {
        super(context);
        setBackgroundColor(Color.TRANSPARENT);
    }

    public ShakeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.TRANSPARENT);
    }

    public ShakeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.TRANSPARENT);
    }

    public void setDrag(boolean dragging) {
        this.dragging = dragging;
        if (dragging) {
            startShake();
        } else {
            // dragging is already false here, so the end listener of the cancelled animation does
            // not start another swing.
            animate().cancel();
            setRotation(0);
        }
    }

    // Rotates to the opposite side with a random duration, repeating while dragging
    public void startShake() {
        // Math.random() lies in [0, 1), so each swing lasts from 200 to 999 ms.
        int ms = 200 + (int) (Math.random() * 800);
        angle = -angle;
        // rotation() targets an absolute angle, so each swing runs from wherever the view
        // currently is to the new side.
        animate()
                .rotation(angle)
                .setDuration(ms)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (dragging) {
                            startShake();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
    }
}
