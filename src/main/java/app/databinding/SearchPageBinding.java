/*
 * Abstract holder for a search page layout. A subclass passes the page's views to the constructor,
 * which stores them in final public fields and gives ViewDataBinding the binding component, root
 * and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public abstract class SearchPageBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout emptyPanel;
    @NonNull
    public final SpringLayout refreshLayout;
    @NonNull
    public final TextView hintText;
    /**
     * The fields are declared from tabFour down to tabOne, but the constructor takes tabOne first,
     * then Two, Three and Four.
     */
    @NonNull
    public final LinearLayout tabFour;
    @NonNull
    public final LinearLayout tabThree;
    @NonNull
    public final LinearLayout tabTwo;
    @NonNull
    public final LinearLayout tabOne;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final FrameLayout filterContainer;
    @NonNull
    public final TextView countText;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final FrameLayout sortContainer;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final ImageView backIcon;
    /**
     * No adapter or layout manager is set here. The caller must attach both before any results
     * appear.
     */
    @NonNull
    public final RecyclerView resultList;

    /**
     * Arguments are positional. The two FrameLayouts, the two ImageViews, the four LinearLayout
     * tabs and the three TextViews each sit next to parameters of the same type, so a misordered
     * call compiles but fills the wrong fields.
     */
    public SearchPageBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchInput, FrameLayout filterContainer, FrameLayout sortContainer, ImageView backIcon, ImageView clearIcon, LinearLayout tabOne, LinearLayout tabTwo, LinearLayout tabThree, LinearLayout tabFour, RelativeLayout emptyPanel, RecyclerView resultList, SpringLayout refreshLayout, TextView hintText, TextView countText, TextView tipText, View positionForeground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.filterContainer = filterContainer;
        this.sortContainer = sortContainer;
        this.backIcon = backIcon;
        this.clearIcon = clearIcon;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
        this.tabFour = tabFour;
        this.emptyPanel = emptyPanel;
        this.resultList = resultList;
        this.refreshLayout = refreshLayout;
        this.hintText = hintText;
        this.countText = countText;
        this.tipText = tipText;
    }

}
