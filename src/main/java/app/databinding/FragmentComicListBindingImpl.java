/*
 * Binds a layout whose linear layout root holds a title bar, a spring layout, a recycler view and
 * several text and image views. The view tree is mapped into a ten-slot array by id; nine views go
 * to the base class and the root is kept here. A dirty flag guarded by this object's lock starts
 * set with a rebind requested, and executeBindings clears it without binding any values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.taltario.comic.R;

public class FragmentComicListBindingImpl extends FragmentComicListBinding {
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
    sViewsWithIds.put(R.id.spring_layout, 3);
    sViewsWithIds.put(R.id.space_list, 4);
    sViewsWithIds.put(R.id.section_six, 5);
    sViewsWithIds.put(R.id.image_separate8, 6);
    sViewsWithIds.put(R.id.count_text, 7);
    sViewsWithIds.put(R.id.rating_text, 8);
    sViewsWithIds.put(R.id.spare_text2, 9);
  }

  public FragmentComicListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the root at index 0 and the nine ids above at 1 to 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentComicListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The constraint layout is slot 5 (section_six) and goes first, the recycler view is slot 4
    // and the spring layout slot 3. Argument order follows the base parameters, not the id table.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[5], (FrameLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[6], (RecyclerView) bindings[4], (SpringLayout) bindings[3], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9]);
    this.mDirtyFlags = -1L;
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void executeBindings() {
    synchronized (this) {
      // Clearing the flags is the whole bind step here. Afterwards hasPendingBindings returns
      // false until invalidateAll sets the flag again.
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
    return true;
  }
}
