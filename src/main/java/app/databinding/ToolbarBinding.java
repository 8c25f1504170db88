/*
 * Gives typed access to a toolbar-style layout split into left, centre and right LinearLayout
 * panels. A static factory inflates the view_toolbar layout into this binding with the default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltario.comic.R;

public abstract class ToolbarBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout centerPanel;

  @NonNull
  public final LinearLayout rightPanel;

  /**
   * A TextView is accepted after the three panels, but only the panels are stored in fields.
   */
  public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftPanel, LinearLayout centerPanel, LinearLayout rightPanel,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftPanel = leftPanel;
    this.centerPanel = centerPanel;
    this.rightPanel = rightPanel;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates R.layout.view_toolbar with no parent and without attaching it, then casts the
    // result to this type; the caller adds the root view to a parent itself.
    return (ToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_toolbar, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
