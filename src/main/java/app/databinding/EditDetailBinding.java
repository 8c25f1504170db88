/*
 * Holds final references to the views of one inflated edit layout: a constraint layout root, two
 * edit text fields, an avatar frame and image, a clear icon and three text views. A concrete
 * subclass finds these views and hands them to the constructor, which assigns each field once
 * after the base class setup.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EditDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView saveText;

  /**
   * Arguments are positional, so passing two views of the same type in swapped order, such as the
   * two edit texts, would compile but bind the wrong view.
   */
  public EditDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, EditText nameEdit, EditText emailEdit, FrameLayout avatarFrame,
      ImageView avatarImage, ImageView clearImage, TextView titleText, TextView hintText,
      TextView saveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameEdit = nameEdit;
    this.emailEdit = emailEdit;
    this.avatarFrame = avatarFrame;
    this.avatarImage = avatarImage;
    this.clearImage = clearImage;
    this.titleText = titleText;
    this.hintText = hintText;
    this.saveText = saveText;
  }
}
