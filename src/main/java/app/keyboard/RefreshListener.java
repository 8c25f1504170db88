/*
 * Two callbacks, onRefresh and onPullReset, both taking no arguments and returning nothing.
 */
package app.keyboard;

public interface RefreshListener {

    /**
     * 刷新
     */
    void onRefresh();

    void onPullReset();
}
