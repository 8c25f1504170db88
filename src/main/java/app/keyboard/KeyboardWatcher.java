/*
 * Detects the soft keyboard on every global layout pass of rootView by comparing the root height
 * with the visible window frame. When that gap crosses a threshold, it flips keyboardOpen and
 * notifies each non-null KeyboardCallback. Each show or hide is therefore reported once per
 * change, not once per layout. The constructor starts listening at once; callbacks are registered
 * by adding them to listeners.
 */
package app.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;

public class KeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Lower bound of the threshold, in pixels.
     */
    private static final float MIN_KEYBOARD_HEIGHT = 256;

    public final View rootView;

    public boolean keyboardOpen;
    public final List<KeyboardCallback> listeners = new LinkedList<>();
    public Activity activity;
    public KeyboardWatcher(final Activity activity, final View rootView) {
        this.rootView = rootView;
        keyboardOpen = false;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        this.activity = activity;
    }

    @Override public void onGlobalLayout() {
        final Rect visibleFrame = new Rect();
        rootView.getWindowVisibleDisplayFrame(visibleFrame);
        // Height hidden from the window, e.g. by the keyboard. A root of 2000 px with a visible
        // frame from 80 to 1100 gives 2000 - 1020 = 980.
        final int heightDiff = rootView.getRootView().getHeight() - (visibleFrame.bottom - visibleFrame.top);

        // 阈值：屏幕实际高度与可用高度之差的两倍，至少 256 像素
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Real screen height minus the app's usable height, the part of the screen outside the app
        // area.
        float heightDifference =  getScreenHeight(activity) - metrics.heightPixels;

        heightDifference *= 2;
        // Example: a real height of 2340 and usable 2210 give 130, doubled to 260, so the
        // threshold is 260. A difference of 100 gives 200, and the 256 floor applies. If the real
        // height lookup fails it returns 0, the difference is negative, and 256 is used.
        float thresholdHeight = Math.max(heightDifference, MIN_KEYBOARD_HEIGHT);

        // A gap exactly equal to the threshold matches neither branch, so the current state is
        // kept.
        if (!keyboardOpen && heightDiff > thresholdHeight) {
            keyboardOpen = true;
            for (final KeyboardCallback listener : listeners) {
                if (listener != null) {
                    listener.onKeyboardShown(heightDiff);
                }
            }
        } else if (keyboardOpen && heightDiff < thresholdHeight) {
            keyboardOpen = false;
            for (final KeyboardCallback listener : listeners) {
                if (listener != null) {
                    listener.onKeyboardHidden();
                }
            }
        }
    }



    /**
     * 获取屏幕高度
     */
    private  int getScreenHeight(Activity context) {
        int screenHeight = 0;
        Display display = context.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        try {
            // getRealMetrics is called by reflection. On any failure the stack trace is printed
            // and 0 is returned.
            Class<?> c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, metrics);
            screenHeight= metrics.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return screenHeight;
    }

    public interface KeyboardCallback {
        void onKeyboardShown(int height);
        void onKeyboardHidden();
    }
}
