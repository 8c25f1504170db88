/*
 * Gives typed access to the views of a layout built on a ConstraintLayout. It has header and body
 * FrameLayouts, several ImageViews, a SpringScrollView, a RoundImageView, a RecyclerView inside a
 * SpringLayout, and five TextViews. The constructor hands the component, root and field count to
 * ViewDataBinding and stores its view arguments in final fields for direct use by callers.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.RoundImageView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringScrollView;

public abstract class DetailContentBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootConstraint;

  @NonNull
  public final FrameLayout frameHeader;

  @NonNull
  public final FrameLayout frameBody;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imageBackdrop;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final SpringScrollView scrollContent;

  /**
   * Typed as RoundImageView rather than ImageView, so callers can reach that widget's own methods
   * without casting.
   */
  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final RecyclerView listRecycler;

  /**
   * Holds the SpringLayout view itself, which callers work with directly through this field.
   */
  @NonNull
  public final SpringLayout springLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView authorView;

  @NonNull
  public final TextView summaryView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView tagView;

  /**
   * Views must arrive in the parameter order shown. imageExtra sits between imageCover and
   * imageBackdrop, so a caller passing images must keep four of them in that exact sequence.
   */
  public DetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootConstraint, FrameLayout frameHeader, FrameLayout frameBody,
      ImageView imageCover, ImageView imageExtra, ImageView imageBackdrop, ImageView imageBadge,
      SpringScrollView scrollContent, RoundImageView avatarImage, RecyclerView listRecycler,
      SpringLayout springLayout, TextView titleView, TextView authorView, TextView summaryView,
      TextView dateView, TextView tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootConstraint = rootConstraint;
    this.frameHeader = frameHeader;
    this.frameBody = frameBody;
    this.imageCover = imageCover;
    this.imageBackdrop = imageBackdrop;
    this.imageBadge = imageBadge;
    this.scrollContent = scrollContent;
    this.avatarImage = avatarImage;
    this.listRecycler = listRecycler;
    this.springLayout = springLayout;
    this.titleView = titleView;
    this.authorView = authorView;
    this.summaryView = summaryView;
    this.dateView = dateView;
    this.tagView = tagView;
  }
}
