/*
 * Finds the views of a nested list layout with a banner, hands them to BannerNestedListBinding and
 * keeps the root LinearLayout. Eighteen view ids map to slots 1 to 18 of a 19-slot array that
 * mapBindings fills from the root. The private constructor casts each slot into the superclass's
 * parameter order, then clears the root's tag, attaches the binding and requests the first rebind.
 * dirtyFlags, guarded by the instance lock, is the only state the binding methods share.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.taltario.comic.R;

public class BannerNestedListBindingImpl extends BannerNestedListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 18 follow slot 0, the root, so mapBindings is asked for 19 slots; a new id
        // here needs the next slot number and a larger count.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.icon_image, 2);
        sViewsWithIds.put(R.id.search_input, 3);
        sViewsWithIds.put(R.id.coverImage, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.top_layout, 6);
        sViewsWithIds.put(R.id.bottom_layout, 7);
        sViewsWithIds.put(R.id.avatarImage, 8);
        sViewsWithIds.put(R.id.tag_view, 9);
        sViewsWithIds.put(R.id.left_layout, 10);
        sViewsWithIds.put(R.id.list_top, 11);
        sViewsWithIds.put(R.id.card_view, 12);
        sViewsWithIds.put(R.id.banner, 13);
        sViewsWithIds.put(R.id.spring_layout, 14);
        sViewsWithIds.put(R.id.space_list, 15);
        sViewsWithIds.put(R.id.scroll_view2, 16);
        sViewsWithIds.put(R.id.right_layout, 17);
        sViewsWithIds.put(R.id.list_bottom, 18);
    }
    // non-zero while a rebind is pending
    public long dirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public BannerNestedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    // bindings holds the views found in root, indexed as in sViewsWithIds
    private BannerNestedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Example: R.id.search_input has slot 3, and bindings[3] is the third argument, stored as
        // searchInput; R.id.scroll_view2, slot 16, is cast to NestedScrollView and stored as
        // scrollView. A mismatch between the table and the casts gives the wrong view or a
        // ClassCastException.
        super(bindingComponent, root, 0
                , (com.melvitix.tool.widget.banner.Banner) bindings[13]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (android.widget.EditText) bindings[3]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[17]
                , (androidx.core.widget.NestedScrollView) bindings[16]
                , (com.taltario.comic.mvvm.view.widget.SpaceRecyclerView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (com.melvitix.tool.widget.nestedscrolling.SpringLayout) bindings[14]
                , (com.melvitix.tool.widget.tag.TagView) bindings[9]
                , (android.widget.TextView) bindings[5]
                );
        // The root LinearLayout from slot 0 is kept here because the superclass has no root field,
        // and it must be assigned before setTag below.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a rebind is pending; 1 is the single bit this binding
                // uses.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set and nothing is stored, since executeBindings
        // applies no values.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
}
