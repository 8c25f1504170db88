/*
 * Binds the toast layout. Its view tree is mapped into a four-slot array by id; the frame, icon
 * and label go to the base class and the frame layout root is kept here. A dirty flag guarded by
 * this object's lock is set with a rebind requested at construction, and executeBindings clears it
 * without binding values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.taltario.comic.R;

public class ViewToastBindingImpl extends ViewToastBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1;

  @NonNull
  public final FrameLayout rootLayout;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.icon_image, 2);
    sViewsWithIds.put(R.id.label_text, 3);
  }

  public ViewToastBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewToastBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base frameLayout field gets slot 1, the view with id title_bar, not the root; the root
    // in slot 0 goes to rootLayout below.
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
    this.mDirtyFlags = -1L;
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void executeBindings() {
    synchronized (this) {
      // There is nothing to push into the views, so clearing the flags completes the bind.
      this.mDirtyFlags = 0L;
      return;
    }
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0)
        return true;
    }
    return false;
  }

  /**
   * Any later check of hasPendingBindings sees true until executeBindings() runs.
   */
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // 0 observed fields were declared, so every change returns false.
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
