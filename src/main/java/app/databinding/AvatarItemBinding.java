/*
 * Gives typed access to the views of a list-item layout: a plain ImageView, a RoundImageView from
 * the widget library, three TextViews and a divider View. The constructor passes the component,
 * root and field count up to ViewDataBinding, then keeps each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RoundImageView;

public abstract class AvatarItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final RoundImageView avatarRound;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View dividerView;

  /**
   * Views follow _localFieldCount in declaration order, and each is stored unchanged in the field
   * with the same name.
   */
  public AvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageAvatar, RoundImageView avatarRound, TextView nameText, TextView subtitleText,
      TextView timeText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
    this.avatarRound = avatarRound;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.dividerView = dividerView;
  }
}
