/*
 * Maps a detail screen layout with forty-nine id'd views into the typed fields of DetailBinding
 * plus its own rootLayout. The public constructor has mapBindings walk the inflated tree once into
 * a 50-slot array keyed by sViewsWithIds. The private constructor casts each slot into place, then
 * tags the root and schedules the first rebind. Binding state is a single dirty word guarded by
 * the instance lock: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.RatioImageView;
import com.melvitix.tool.widget.banner.Banner;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringScrollView;
import com.melvitix.tool.widget.tag.TagView;
import com.taltario.comic.mvvm.view.widget.StretchTextView;
import com.taltario.comic.R;

public class DetailPageBinding extends DetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Slot 0 of the mapped array, the layout's root. It is the one slot not passed to
     * DetailBinding, so it is held here.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * -1L means every bit is set, so the binding counts as pending from construction until the
     * first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        // Runs once when the class loads, before any constructor, so the table is complete by the
        // time mapBindings reads it. Each id maps to a distinct slot from 1 to 49.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.top_layout, 6);
        sViewsWithIds.put(R.id.background, 7);
        sViewsWithIds.put(R.id.product_layout, 8);
        sViewsWithIds.put(R.id.poster, 9);
        sViewsWithIds.put(R.id.price_layout, 10);
        sViewsWithIds.put(R.id.tags, 11);
        sViewsWithIds.put(R.id.original_price, 12);
        sViewsWithIds.put(R.id.discount_layout, 13);
        sViewsWithIds.put(R.id.discount, 14);
        sViewsWithIds.put(R.id.count, 15);
        sViewsWithIds.put(R.id.tag_layout, 16);
        sViewsWithIds.put(R.id.rate, 17);
        sViewsWithIds.put(R.id.play_layout, 18);
        sViewsWithIds.put(R.id.delivery_layout, 19);
        sViewsWithIds.put(R.id.deliver_number, 20);
        sViewsWithIds.put(R.id.share_layout, 21);
        sViewsWithIds.put(R.id.flower_layout, 22);
        sViewsWithIds.put(R.id.comment_layout, 23);
        sViewsWithIds.put(R.id.buy, 24);
        sViewsWithIds.put(R.id.collect, 25);
        sViewsWithIds.put(R.id.task_layout, 26);
        sViewsWithIds.put(R.id.task, 27);
        sViewsWithIds.put(R.id.share, 28);
        sViewsWithIds.put(R.id.play_layout1, 29);
        sViewsWithIds.put(R.id.play, 30);
        sViewsWithIds.put(R.id.flower_layout1, 31);
        sViewsWithIds.put(R.id.comment_layout1, 32);
        sViewsWithIds.put(R.id.buy_layout, 33);
        sViewsWithIds.put(R.id.buy1, 34);
        sViewsWithIds.put(R.id.task_layout1, 35);
        sViewsWithIds.put(R.id.collect_layout, 36);
        sViewsWithIds.put(R.id.like, 37);
        sViewsWithIds.put(R.id.like_number, 38);
        sViewsWithIds.put(R.id.collect1, 39);
        sViewsWithIds.put(R.id.card_layout, 40);
        sViewsWithIds.put(R.id.card_layout1, 41);
        sViewsWithIds.put(R.id.card_layout2, 42);
        sViewsWithIds.put(R.id.recycler_view, 43);
        sViewsWithIds.put(R.id.recycler_view1, 44);
        sViewsWithIds.put(R.id.recycler_view2, 45);
        sViewsWithIds.put(R.id.contact_layout, 46);
        sViewsWithIds.put(R.id.contact, 47);
        sViewsWithIds.put(R.id.like_layout, 48);
        sViewsWithIds.put(R.id.like1, 49);
    }

    public DetailPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 is the 49 mapped ids plus slot 0 for the root. Every index in sViewsWithIds must stay
        // below this count to fit in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    // bindings holds the layout's views by index; 0 is the root
    private DetailPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Each slot from 1 to 49 is passed exactly once, in the order of DetailBinding's
        // parameters rather than by index. For example, slot 24 comes first and slot 2 last. Every
        // cast must match the view type at that slot in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0, (Banner) bindings[24], (Button) bindings[44], (TextView) bindings[43],
                (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[16], (CardView) bindings[7],
                (CardView) bindings[23], (EditText) bindings[48], (FrameLayout) bindings[47], (FrameLayout) bindings[5],
                (FrameLayout) bindings[32], (FrameLayout) bindings[36], (ImageView) bindings[17], (ImageView) bindings[33],
                (ImageView) bindings[37], (ImageView) bindings[42], (RatioImageView) bindings[9], (ImageView) bindings[21],
                (ImageView) bindings[35], (ImageView) bindings[38], (ImageView) bindings[1], (LinearLayout) bindings[41],
                (ConstraintLayout) bindings[39], (LinearLayout) bindings[19], (LinearLayout) bindings[25],
                (LinearLayout) bindings[26], (LinearLayout) bindings[27], (LinearLayout) bindings[40],
                (LinearLayout) bindings[12], (LinearLayout) bindings[29], (SpringScrollView) bindings[4],
                (RelativeLayout) bindings[46], (RecyclerView) bindings[22], (RecyclerView) bindings[28],
                (RecyclerView) bindings[31], (SpringLayout) bindings[3], (TagView) bindings[11], (TextView) bindings[30],
                (TextView) bindings[14], (TextView) bindings[10], (StretchTextView) bindings[15], (TextView) bindings[13],
                (TextView) bindings[49], (TextView) bindings[18], (TextView) bindings[34], (TextView) bindings[20],
                (View) bindings[6], (View) bindings[45], (View) bindings[2]);
        // Assigned after super because Java requires the parent constructor call first, and before
        // setTag below, which uses it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves the root view carrying this
        // binding, so the binding can be looked up from the view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Sets the dirty word to 1 and asks for a rebind, so hasPendingBindings returns true until
        // that rebind runs executeBindings.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind is called after leaving the synchronized block, so the lock is not held
        // while the rebind is scheduled.
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole binding pass; no view is written here.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with 0 local fields passed to the parent, no observable field is tracked.
        return false;
    }
}
