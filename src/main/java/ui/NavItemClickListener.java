/*
 * Click listener bound to one bottom navigation item; a click selects that item's position on the
 * bar.
 */
package ui;

import android.view.View;

import com.melvitix.tool.widget.BottomNavigationBar;

public class NavItemClickListener implements View.OnClickListener {
    public final BottomNavigationBar navBar;
    public final BottomNavigationBar.Item item;

    public NavItemClickListener(BottomNavigationBar navBar, BottomNavigationBar.Item item) {
        this.navBar = navBar;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        navBar.select(item.position);
    }
}
