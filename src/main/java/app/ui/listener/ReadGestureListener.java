/*
 * Hides the reader's top menu, bottom menu and controls when the reading list reports a fast
 * vertical fling or a long vertical drag. Smaller gestures change nothing.
 */
package app.ui.listener;

import android.view.MotionEvent;

import com.taltario.comic.mvvm.view.activity.ComicReadActivity;
import com.taltario.comic.mvvm.view.widget.ComicReadRecyclerView;

public class ReadGestureListener implements ComicReadRecyclerView.GestureListener {
    public final ComicReadActivity activity;

    public ReadGestureListener(ComicReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // a fast vertical fling hides the reading overlays
        if (Math.abs(velocityY) > 2000F) {
            ComicReadActivity.hideTopMenu(this.activity);
            ComicReadActivity.hideBottomMenu(this.activity);
            this.activity.hideControls();
        }
    }

    @Override
    public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Uses the total vertical distance from the gesture's first event rather than the per-step
        // distanceY. For example, a drag from y 100 to y 350 moves 250 and hides the overlays even
        // when each step is small.
        if (Math.abs(e2.getY() - e1.getY()) > 200F) {
            ComicReadActivity.hideTopMenu(this.activity);
            ComicReadActivity.hideBottomMenu(this.activity);
            this.activity.hideControls();
        }
    }
}
