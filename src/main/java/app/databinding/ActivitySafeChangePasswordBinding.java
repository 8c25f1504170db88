/*
 * Gives typed access to the views of a screen layout whose root is a ConstraintLayout. That layout
 * holds two EditText inputs, a FrameLayout for results, two ImageViews and three TextViews. The
 * constructor forwards the binding component, root view and local field count to ViewDataBinding,
 * then stores each view argument in a final field, so callers reach the views directly instead of
 * searching the tree.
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

public abstract class ActivitySafeChangePasswordBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout searchRoot;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final EditText filterInput;

  @NonNull
  public final FrameLayout resultContainer;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  public ActivitySafeChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout searchRoot, EditText searchInput, EditText filterInput,
      FrameLayout resultContainer, ImageView clearButton, ImageView searchIcon, TextView hintText,
      TextView countText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchRoot = searchRoot;
    this.searchInput = searchInput;
    this.filterInput = filterInput;
    this.resultContainer = resultContainer;
    this.clearButton = clearButton;
    this.searchIcon = searchIcon;
    this.hintText = hintText;
    this.countText = countText;
    this.statusText = statusText;
  }
}
