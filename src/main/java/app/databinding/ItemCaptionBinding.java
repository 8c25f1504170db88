/*
 * Gives typed access to a layout holding an icon ImageView, a LinearLayout container and a caption
 * TextView, all stored as final fields after the base ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCaptionBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout captionContainer;

  @NonNull
  public final TextView captionText;

  /**
   * Views follow _localFieldCount in the same order as the fields.
   */
  public ItemCaptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, LinearLayout captionContainer, TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.captionContainer = captionContainer;
    this.captionText = captionText;
  }
}
