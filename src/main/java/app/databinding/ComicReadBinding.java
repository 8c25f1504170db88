/*
 * Gives typed access to the views of a screen layout, all held in final fields. They include five
 * LinearLayout menus (top, bottom, left, right and centre), a ComicReadRecyclerView inside a
 * SpringLayout, a page EditText and two SeekBars. There are also a CardView panel, many ImageView
 * and TextView controls, and frames for the overlay, tip, progress, loading and root. The one
 * constructor forwards only the component, root and local field count to ViewDataBinding and
 * copies every view argument into a field. Because several fields take arguments with different
 * names, a subclass must supply views strictly in the constructor's parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.taltario.comic.mvvm.view.widget.ComicReadRecyclerView;

public abstract class ComicReadBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout menuTop;

  @NonNull
  public final LinearLayout menuBottom;

  @NonNull
  public final LinearLayout menuLeft;

  @NonNull
  public final LinearLayout menuRight;

  @NonNull
  public final LinearLayout menuCenter;

  @NonNull
  public final ConstraintLayout contentRoot;

  /**
   * The custom recycler type is kept in the field so callers can use its own methods without a
   * cast.
   */
  @NonNull
  public final ComicReadRecyclerView readRecycler;

  @NonNull
  public final EditText pageInput;

  @NonNull
  public final FrameLayout progressContainer;

  /**
   * Filled from the constructor argument iconPrev.
   */
  @NonNull
  public final ImageView topMenuButton;

  /**
   * Filled from the constructor argument iconNext.
   */
  @NonNull
  public final ImageView bottomMenuButton;

  @NonNull
  public final ImageView iconSettings;

  /**
   * Filled from the constructor argument iconBookmark.
   */
  @NonNull
  public final ImageView commentButton;

  /**
   * Filled from the constructor argument iconDownload.
   */
  @NonNull
  public final ImageView catalogButton;

  /**
   * Filled from the constructor argument iconShare.
   */
  @NonNull
  public final ImageView guideMask;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final CardView cardPanel;

  @NonNull
  public final FrameLayout frameOverlay;

  @NonNull
  public final RelativeLayout relativeFooter;

  @NonNull
  public final SeekBar seekBarBrightness;

  @NonNull
  public final SeekBar seekBarFontSize;

  /**
   * Filled from the constructor argument springLayout.
   */
  @NonNull
  public final SpringLayout refreshLayout;

  @NonNull
  public final FrameLayout frameTip;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView pageText;

  @NonNull
  public final TextView chapterText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;
  /**
   * Filled from the constructor argument firstImage, which comes before the other ImageViews in
   * the parameter list.
   */
  @NonNull
  public final ImageView brightnessModeIcon;
  /**
   * Filled from the constructor argument secondImage.
   */
  @NonNull
  public final ImageView nightModeIcon;
  /**
   * Filled from the constructor argument extraLayout.
   */
  @NonNull
  public final LinearLayout commentPanel;
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final ImageView gestureButton;
  @NonNull
  public final ImageView shareButton;
  @NonNull
  public final TextView previousChapterButton;
  @NonNull
  public final TextView nextChapterButton;
  @NonNull
  public final TextView sendButton;
  @NonNull
  public final View commentMask;
  @NonNull
  public final FrameLayout loadingView;
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Parameter names often differ from the fields they fill. iconPrev, iconNext, iconBookmark,
   * iconDownload and iconShare become topMenuButton, bottomMenuButton, commentButton,
   * catalogButton and guideMask. firstImage and secondImage become brightnessModeIcon and
   * nightModeIcon, springLayout becomes refreshLayout, and extraLayout becomes commentPanel. Line
   * arguments up by position in this list, not by the field names.
   */
  public ComicReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout menuTop, LinearLayout menuBottom, LinearLayout menuLeft,
      LinearLayout menuRight, LinearLayout menuCenter, ConstraintLayout contentRoot,
      ComicReadRecyclerView readRecycler, EditText pageInput, FrameLayout progressContainer,
      ImageView firstImage, ImageView secondImage,
      ImageView iconPrev, ImageView iconNext, ImageView iconSettings, ImageView iconBookmark,
      ImageView iconDownload, ImageView iconShare, ImageView iconMore, CardView cardPanel,
      FrameLayout frameOverlay, RelativeLayout relativeFooter, SeekBar seekBarBrightness,
      SeekBar seekBarFontSize, SpringLayout springLayout, LinearLayout extraLayout,
      FrameLayout frameTip,
      ImageView iconClose, TextView titleText, TextView subtitleText, TextView pageText,
      TextView chapterText, View dividerTop, View dividerBottom,
      ImageView backButton, ImageView gestureButton, ImageView shareButton,
      TextView previousChapterButton, TextView nextChapterButton, TextView sendButton,
      View commentMask, FrameLayout loadingView, FrameLayout rootLayout) {
    // The base class receives only the component, root and local field count; it never sees the
    // individual views, which exist only in the fields assigned below.
    super(_bindingComponent, _root, _localFieldCount);
    this.menuTop = menuTop;
    this.menuBottom = menuBottom;
    this.menuLeft = menuLeft;
    this.menuRight = menuRight;
    this.menuCenter = menuCenter;
    this.contentRoot = contentRoot;
    this.readRecycler = readRecycler;
    this.pageInput = pageInput;
    this.progressContainer = progressContainer;
    this.topMenuButton = iconPrev;
    this.bottomMenuButton = iconNext;
    this.iconSettings = iconSettings;
    this.commentButton = iconBookmark;
    this.catalogButton = iconDownload;
    this.guideMask = iconShare;
    this.iconMore = iconMore;
    this.cardPanel = cardPanel;
    this.frameOverlay = frameOverlay;
    this.relativeFooter = relativeFooter;
    this.seekBarBrightness = seekBarBrightness;
    this.seekBarFontSize = seekBarFontSize;
    this.refreshLayout = springLayout;
    this.frameTip = frameTip;
    this.iconClose = iconClose;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.pageText = pageText;
    this.chapterText = chapterText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.brightnessModeIcon = firstImage;
    this.nightModeIcon = secondImage;
    this.commentPanel = extraLayout;
    this.backButton = backButton;
    this.gestureButton = gestureButton;
    this.shareButton = shareButton;
    this.previousChapterButton = previousChapterButton;
    this.nextChapterButton = nextChapterButton;
    this.sendButton = sendButton;
    this.commentMask = commentMask;
    this.loadingView = loadingView;
    this.rootLayout = rootLayout;
  }
}
