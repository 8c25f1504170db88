/*
 * Holds final references to a label text and a divider view of one layout, and offers a static
 * inflate that builds this binding for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltario.comic.R;

public abstract class TextDividerBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @NonNull
  public final View dividerView;

  public TextDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.dividerView = dividerView;
  }

  @NonNull
  public static TextDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component; the
    // generic result takes its type from the return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_message_tab, null, false, DataBindingUtil.getDefaultComponent());
  }
}
