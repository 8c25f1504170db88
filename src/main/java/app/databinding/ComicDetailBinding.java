/*
 * Concrete binding for the comic detail screen. mapBindings walks the inflated tree into a 34-slot
 * array: it puts the root in slot 0 and each view whose id appears in VIEW_IDS in its listed slot.
 * The constructor casts the slots and passes them to ComicDetailHeaderBinding in that class's
 * parameter order. There are no variables or observed fields, so executeBindings,
 * hasPendingBindings and invalidateAll only move dirtyFlags between pending and cleared.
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

import com.melvitix.tool.widget.RoundImageView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.taltario.comic.R;

public class ComicDetailBinding extends ComicDetailHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Thirty-three ids map to slots 1 through 33, one each. A new view needs the next free index,
     * a larger count in the mapBindings call and a matching argument in the super call.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.middle_panel, 1);
        VIEW_IDS.put(R.id.frame_layout2, 2);
        VIEW_IDS.put(R.id.avatar_image, 3);
        VIEW_IDS.put(R.id.cover_image, 4);
        VIEW_IDS.put(R.id.title, 5);
        VIEW_IDS.put(R.id.extra_text, 6);
        VIEW_IDS.put(R.id.tag_list, 7);
        VIEW_IDS.put(R.id.count_text2, 8);
        VIEW_IDS.put(R.id.summary_text, 9);
        VIEW_IDS.put(R.id.section_six, 10);
        VIEW_IDS.put(R.id.image_separate8, 11);
        VIEW_IDS.put(R.id.count_text, 12);
        VIEW_IDS.put(R.id.rating_text, 13);
        VIEW_IDS.put(R.id.section_one, 14);
        VIEW_IDS.put(R.id.image_separate2, 15);
        VIEW_IDS.put(R.id.image_separate3, 16);
        VIEW_IDS.put(R.id.divider_view, 17);
        VIEW_IDS.put(R.id.bottom_panel, 18);
        VIEW_IDS.put(R.id.image_separate4, 19);
        VIEW_IDS.put(R.id.section_two, 20);
        VIEW_IDS.put(R.id.image_separate9, 21);
        VIEW_IDS.put(R.id.detail_title_text, 22);
        VIEW_IDS.put(R.id.image_separate10, 23);
        VIEW_IDS.put(R.id.top_panel, 24);
        VIEW_IDS.put(R.id.extra_image, 25);
        VIEW_IDS.put(R.id.section_three, 26);
        VIEW_IDS.put(R.id.image_separate5, 27);
        VIEW_IDS.put(R.id.root_layout, 28);
        VIEW_IDS.put(R.id.image_separate1, 29);
        VIEW_IDS.put(R.id.section_five, 30);
        VIEW_IDS.put(R.id.image_separate7, 31);
        VIEW_IDS.put(R.id.section_four, 32);
        VIEW_IDS.put(R.id.image_separate6, 33);
    }


    public long dirtyFlags;

    public ComicDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 34 is the array length: slot 0 plus the 33 mapped ids. If a listed id is
        // missing from the inflated layout, its slot stays null and the matching @NonNull field
        // holds null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, INCLUDES, VIEW_IDS));
    }

    private ComicDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: R.id.cover_image maps to 4, so bindings[4] is cast to ImageView and becomes
        // coverImage, the 23rd view argument. bindings[0], the root, becomes scrollLayout, so the
        // layout root must be a SpringLayout or the cast throws ClassCastException.
        // R.id.detail_title_text (22) feeds titleText, and R.id.title (5) feeds authorText.
        // Adjacent arguments of the same type would compile even if swapped.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[28], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[26], (ConstraintLayout) bindings[32], (ConstraintLayout) bindings[30], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[24], (FrameLayout) bindings[2], (ImageView) bindings[29], (ImageView) bindings[15], (ImageView) bindings[16], (ImageView) bindings[19], (ImageView) bindings[27], (ImageView) bindings[33], (ImageView) bindings[31], (ImageView) bindings[11], (ImageView) bindings[21], (ImageView) bindings[23], (ImageView) bindings[25], (ImageView) bindings[4], (LinearLayout) bindings[7], (RoundImageView) bindings[3], (SpringLayout) bindings[0], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[22], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[6], (View) bindings[17]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Moves dirtyFlags from -1 to 1 and schedules a rebind. executeBindings later resets it to
        // 0 inside the same monitor.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count passed up is 0, so no observable fields are
        // registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Reports every variable id as set and drops the value.
        return variableSet;
    }

}
