/*
 * Binds the spring scrolling layout, which has a constraint layout root. mapBindings places the
 * root in slot 0 and the 21 ids from the table in slots 1 to 21; those 21 views go to the base
 * class and the root is kept in this class. A dirty flag guarded by this object's lock is set and
 * a rebind requested when the object is built. executeBindings clears the flag and binds no
 * values, while setVariable and onFieldChange store and observe nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringScrollView;
import com.taltario.comic.R;

public class SpringScrollLayoutBindingImpl extends SpringScrollLayoutBinding {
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
    sViewsWithIds.put(R.id.header_image, 1);
    sViewsWithIds.put(R.id.title_bar, 2);
    sViewsWithIds.put(R.id.spring_layout, 3);
    sViewsWithIds.put(R.id.scroll_view, 4);
    sViewsWithIds.put(R.id.spring_top_panel, 5);
    sViewsWithIds.put(R.id.spare_image, 6);
    sViewsWithIds.put(R.id.spare_text1, 7);
    sViewsWithIds.put(R.id.time_text, 8);
    sViewsWithIds.put(R.id.spring_title_text, 9);
    sViewsWithIds.put(R.id.status_text, 10);
    sViewsWithIds.put(R.id.count_text2, 11);
    sViewsWithIds.put(R.id.spring_bottom_panel, 12);
    sViewsWithIds.put(R.id.spare_text2, 13);
    sViewsWithIds.put(R.id.subtitle_text, 14);
    sViewsWithIds.put(R.id.left_panel, 15);
    sViewsWithIds.put(R.id.left_relative, 16);
    sViewsWithIds.put(R.id.list_view, 17);
    sViewsWithIds.put(R.id.right_panel, 18);
    sViewsWithIds.put(R.id.right_relative, 19);
    sViewsWithIds.put(R.id.grid_view, 20);
    // Each id gets its own slot from 1 to 21. A new view needs the next free slot, a matching cast
    // in the constructor and a larger count passed to mapBindings.
    sViewsWithIds.put(R.id.frame_layout, 21);
  }

  public SpringScrollLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 is the root slot plus the 21 ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private SpringScrollLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base parameter order, not slot order. For example, slot 21 (frame_layout)
    // becomes frameLayout, slot 2 (title_bar) becomes bottomFrame, slot 9 (spring_title_text)
    // becomes titleText and slot 11 (count_text2) becomes countText.
    super(bindingComponent, root, 0, (FrameLayout) bindings[21], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[18], (FrameLayout) bindings[2], (ImageView) bindings[6], (ImageView) bindings[1], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[12], (SpringScrollView) bindings[4], (RecyclerView) bindings[17], (RecyclerView) bindings[20], (SpringLayout) bindings[3], (RelativeLayout) bindings[16], (RelativeLayout) bindings[19], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[14], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[13]);
    this.mDirtyFlags = -1L;
    // Slot 0 is the root view itself, cast to its constraint layout type.
    this.rootLayout = (ConstraintLayout) bindings[0];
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

  /**
   * Returns true from construction until executeBindings() clears the flags.
   */
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0)
        return true;
    }
    return false;
  }

  /**
   * requestRebind() is called after the lock is released.
   */
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 observed fields passed to the base there is nothing to react to, so every call
    // returns false.
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
