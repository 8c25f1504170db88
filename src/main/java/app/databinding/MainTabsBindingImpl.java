/*
 * Binds a tabbed layout with a frame layout root. Nine slots are mapped by id; eight views,
 * including a tab layout, a view pager and a draggable floating view, go to the base class, and
 * the root stays here. A dirty flag guarded by this object's lock is set with a rebind requested
 * at construction and cleared by executeBindings, which binds no values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melvitix.tool.util.DragFloatActionView;
import com.taltario.comic.mvvm.view.widget.MyFrameLayout;
import com.taltario.comic.R;

public class MainTabsBindingImpl extends MainBaseBinding {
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
    sViewsWithIds.put(R.id.tab_bar, 1);
    sViewsWithIds.put(R.id.main_container, 2);
    sViewsWithIds.put(R.id.pager, 3);
    sViewsWithIds.put(R.id.title_bar, 4);
    sViewsWithIds.put(R.id.overlay_container, 5);
    sViewsWithIds.put(R.id.tab_strip, 6);
    sViewsWithIds.put(R.id.logo_image, 7);
    sViewsWithIds.put(R.id.floating_button, 8);
  }

  public MainTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: index 0 for the root and 1 to 8 for the ids in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private MainTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The floating view in slot 8 is the first argument and the tab bar in slot 1 comes sixth, so
    // each cast must stay paired with the slot whose view has that type.
    super(bindingComponent, root, 0, (DragFloatActionView) bindings[8], (FrameLayout) bindings[4], (MyFrameLayout) bindings[2], (FrameLayout) bindings[5], (ImageView) bindings[7], (LinearLayout) bindings[1], (TabLayout) bindings[6], (ViewPager) bindings[3]);
    this.mDirtyFlags = -1L;
    this.rootLayout = (FrameLayout) bindings[0];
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
   * Reads the flags under the same lock that invalidateAll and executeBindings() use to write them.
   */
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0)
        return true;
    }
    return false;
  }

  public void invalidateAll() {
    // Sets only bit 1, replacing the all-ones value of -1 left by construction.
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
