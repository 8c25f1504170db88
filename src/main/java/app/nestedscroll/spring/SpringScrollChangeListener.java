/*
 * Fans out NestedScrollView scroll changes from one registered listener to the list kept in the
 * SpringScrollView's scrollChangeListeners field.
 */
package app.nestedscroll.spring;

import androidx.core.widget.NestedScrollView;

import com.melvitix.tool.widget.nestedscrolling.SpringScrollView;

/**
 * The one scroll change listener of a SpringScrollView; hands each change to every listener added
 * with addOnScrollChangeListener.
 */
public class SpringScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    public final SpringScrollView scrollView;

    public SpringScrollChangeListener(SpringScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // A null list means none were added. Null entries in it are skipped, and the rest get the
        // same arguments in list order.
        if (scrollView.scrollChangeListeners != null) {
            for (NestedScrollView.OnScrollChangeListener listener : scrollView.scrollChangeListeners) {
                if (listener != null) {
                    listener.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
                }
            }
        }
    }
}
