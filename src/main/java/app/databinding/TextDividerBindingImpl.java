/*
 * Binds the label-and-divider layout. The view tree is mapped into a three-slot array by id; the
 * label and divider go to the base class and the constraint layout root is kept here. A dirty flag
 * guarded by this object's lock is set with a rebind requested at construction, and
 * executeBindings clears it and binds no values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.taltario.comic.R;

public class TextDividerBindingImpl extends TextDividerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1;

  @NonNull
  public final ConstraintLayout rootLayout;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.label_text, 1);
    // Slot 0 is reserved for the root, so these two ids take slots 1 and 2, which is why
    // mapBindings is given 3.
    sViewsWithIds.put(R.id.divider_view, 2);
  }

  public TextDividerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TextDividerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (View) bindings[2]);
    this.mDirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root layout's tag after mapping and before setRootTag records this binding on the
    // root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void executeBindings() {
    synchronized (this) {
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
   * Marks the binding dirty under the lock before calling requestRebind().
   */
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
