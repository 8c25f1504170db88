package app.nestedscroll.spring;

import android.view.View;

/**
 * Pull-to-refresh header of SpringLayout; view is laid out just above the layout's top edge.
 */
public abstract class AnimatedHeader {
    /**
     * Set by each subclass, as PullRefreshHeader does in its constructor, before SpringLayout
     * places it.
     */
    public View view;

    /** Called by SpringLayout when a release past the header height has started a refresh. */
    public abstract void onRefreshing();

    /** Called by SpringLayout when the refresh delay has passed and the header is about to hide. */
    public abstract void onRefreshComplete();
}
