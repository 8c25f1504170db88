/*
 * Callback receiving a header's current scroll offset together with its total scroll range.
 */
package app.keyboard;

public interface HeaderScrollListener {

    void onHeaderScrolled(int scrollRange, int scrollY);
}
