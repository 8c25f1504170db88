/*
 * Holds final references to the views of a scrolling layout: a spring scroll view and spring
 * layout, two recycler views, four constraint panels, a header image, two frame layouts and five
 * text views. A concrete subclass maps the inflated tree and hands the views to the constructor,
 * which assigns the fields once after the base setup.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringScrollView;

public abstract class SpringScrollLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout leftPanel;

  @NonNull
  public final ConstraintLayout rightPanel;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ConstraintLayout topPanel;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final SpringScrollView scrollView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final SpringLayout springLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  /**
   * Parameters are positional, and several share a type: seven text views, four constraint layouts
   * and two recycler views. A subclass that passes them in the wrong order still compiles but
   * binds the wrong view.
   */
  public SpringScrollLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ConstraintLayout leftPanel, ConstraintLayout rightPanel,
      FrameLayout bottomFrame, ImageView spareImage, ImageView headerImage,
      ConstraintLayout topPanel, ConstraintLayout bottomPanel, SpringScrollView scrollView,
      RecyclerView listView, RecyclerView gridView, SpringLayout springLayout,
      RelativeLayout leftRelative, RelativeLayout rightRelative, TextView titleText,
      TextView spareText1, TextView subtitleText, TextView countText, TextView timeText,
      TextView statusText, TextView spareText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.bottomFrame = bottomFrame;
    this.headerImage = headerImage;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.scrollView = scrollView;
    this.listView = listView;
    this.gridView = gridView;
    this.springLayout = springLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.timeText = timeText;
    this.statusText = statusText;
  }
}
