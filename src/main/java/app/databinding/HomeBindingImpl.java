/*
 * Builds a HomeBinding by finding twenty views through an id-to-slot table and keeping the root
 * RelativeLayout as container. The constructor maps the views, casts each slot to the type
 * expected at that position of HomeBinding's constructor, clears the root's tag, links the root,
 * and calls invalidateAll(). invalidateAll() sets a single dirty bit and requests a rebind, and
 * executeBindings() clears it. Nothing is bound from variables or observed fields, so the dirty
 * flag is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.banner.Banner;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringScrollView;
import com.taltario.comic.mvvm.view.widget.SpaceRecyclerView;
import com.taltario.comic.R;

public class HomeBindingImpl extends HomeBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view id -> index in the mapped bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spring_layout, 1);
        sViewsWithIds.put(R.id.space_list, 2);
        sViewsWithIds.put(R.id.card_view, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.scroll_view2, 5);
        sViewsWithIds.put(R.id.image1, 6);
        sViewsWithIds.put(R.id.home_text3, 7);
        sViewsWithIds.put(R.id.card2, 8);
        sViewsWithIds.put(R.id.banner2, 9);
        sViewsWithIds.put(R.id.right_layout, 10);
        sViewsWithIds.put(R.id.icon_image, 11);
        sViewsWithIds.put(R.id.label_text, 12);
        sViewsWithIds.put(R.id.list_bottom, 13);
        sViewsWithIds.put(R.id.layout3, 14);
        sViewsWithIds.put(R.id.layout_1, 15);
        sViewsWithIds.put(R.id.home_image3, 16);
        sViewsWithIds.put(R.id.home_text1, 17);
        sViewsWithIds.put(R.id.layout_2, 18);
        sViewsWithIds.put(R.id.home_image2, 19);
        // Slots 1 to 20 are filled from these ids, and slot 0 is the root. For example,
        // R.id.banner is slot 4 and becomes banner1, and home_text3 is slot 7 and becomes text3.
        sViewsWithIds.put(R.id.home_text2, 20);
    }
    @NonNull
    public final android.widget.RelativeLayout container;
    public long dirtyFlags = -1L;
    public HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 21 covers slot 0 plus the twenty listed ids. A smaller count would overflow
        // when home_text2, slot 20, is stored.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the argument order. Example: the sixth argument is slot 11
        // (icon_image), the seventh is slot 19 (home_image2), and layout1 to layout4 come from
        // slots 15, 18, 14 and 10.
        super(bindingComponent, root, 0
            , (Banner) bindings[4]
            , (Banner) bindings[9]
            , (CardView) bindings[3]
            , (CardView) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[11]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[10]
            , (SpringScrollView) bindings[5]
            , (SpaceRecyclerView) bindings[2]
            , (RecyclerView) bindings[13]
            , (SpringLayout) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[17]
            , (TextView) bindings[20]
            , (TextView) bindings[7]
            , (ImageView) bindings[16]
            );
        // Slot 0 is the root RelativeLayout, kept here because HomeBinding declares no field for
        // it.
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // No bound expressions; only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit covers the whole binding, then requestRebind() is called.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, as the 0 count passed to super shows, so this reports no
        // change.
        switch (localFieldId) {
        }
        return false;
    }
}
