/*
 * Holds final references to a frame, an icon image and a label text of one layout, plus a static
 * inflate that builds this binding from a layout inflater.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltario.comic.R;

public abstract class ViewToastBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  public ViewToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView iconImage, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and the view is not attached, so the caller must place the returned
    // binding's root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_toast, null, false, DataBindingUtil.getDefaultComponent());
  }
}
