/*
 * Declares a binding type for a layout with two Buttons and a TextView. Its constructor forwards
 * only the component, root and field count to ViewDataBinding and keeps no view references.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {

  public DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPositive, Button buttonNegative, TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
