/*
 * Declares a binding type for a layout of cards, a frame, a linear section, two RecyclerViews, a
 * SpringLayout and five TextViews. The constructor passes the component, root and field count to
 * ViewDataBinding and stores none of the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public abstract class HomeSectionBinding extends ViewDataBinding {

  /**
   * Views must still be supplied in this parameter order, even though none is kept.
   */
  public HomeSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardFirst, CardView cardSecond, FrameLayout frameSection,
      LinearLayout linearSection, RecyclerView recyclerFirst, RecyclerView recyclerSecond,
      SpringLayout springSection, TextView textOne, TextView textTwo, TextView textThree,
      TextView textFour, TextView textFive) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
