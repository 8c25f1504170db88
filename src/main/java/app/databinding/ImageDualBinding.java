/*
 * Gives typed access to a layout with two ImageViews, left and right, and adds a static factory
 * that inflates the popup_icon layout into this binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltario.comic.R;

public abstract class ImageDualBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  public ImageDualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLeft, ImageView imageRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
  }

  @NonNull
  public static ImageDualBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates R.layout.popup_icon with no parent and without attaching it, using the default
    // binding component, and casts the result to this type.
    return (ImageDualBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_icon, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
