/*
 * Binds a form layout with a linear layout root. Views are mapped into a seven-slot array by id;
 * six of them are passed to the base class and the root is kept in this class. One dirty flag,
 * guarded by this object's lock, starts set and triggers a rebind request at construction.
 * executeBindings clears it and binds no values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.taltario.comic.R;

public class EditFormBindingImpl extends SearchPanelBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1;

  @NonNull
  public final LinearLayout rootLayout;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.left_icon, 2);
    sViewsWithIds.put(R.id.et_content, 3);
    sViewsWithIds.put(R.id.btn_send_feedback, 4);
    sViewsWithIds.put(R.id.et_contact, 5);
    // Ids map to slots 1 to 6; slot 0 holds the root.
    sViewsWithIds.put(R.id.center_text, 6);
  }

  public EditFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private EditFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are taken out of table order: slot 5 (et_contact) is passed before slot 3
    // (et_content), and the title bar at slot 1 comes third. Any reorder here must follow the base
    // constructor's parameter list.
    super(bindingComponent, root, 0, (EditText) bindings[5], (EditText) bindings[3], (FrameLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[6], (TextView) bindings[4]);
    this.mDirtyFlags = -1L;
    this.rootLayout = (LinearLayout) bindings[0];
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
   * Sets exactly one dirty bit under the lock, then calls requestRebind() outside it so the lock is not held
   * during that call.
   */
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base was told there are 0 observed fields, so no field change is handled and every call
    // returns false.
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
