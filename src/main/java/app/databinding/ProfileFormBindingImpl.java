/*
 * Binds a form layout whose root is a constraint layout. Six slots are mapped by id, and all of
 * them, the root included, are passed to the base class, which declares the rootLayout field used
 * here. A dirty flag guarded by this object's lock is set with a rebind requested during
 * construction and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.taltario.comic.R;

public class ProfileFormBindingImpl extends ChapterBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.left_icon, 2);
    sViewsWithIds.put(R.id.name_edit, 3);
    sViewsWithIds.put(R.id.right_icon, 4);
    sViewsWithIds.put(R.id.submit_text, 5);
  }

  public ProfileFormBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ProfileFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, is passed to the base as well; the edit text is slot 3 and the submit text
    // slot 5.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (EditText) bindings[3], (FrameLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[4], (TextView) bindings[5]);
    this.mDirtyFlags = -1L;
    // rootLayout is the inherited field, filled from slot 0 by the super call just above.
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
    // Every variable id is accepted and nothing is stored.
    return true;
  }
}
