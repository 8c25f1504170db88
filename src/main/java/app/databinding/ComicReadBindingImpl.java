/*
 * Resolves 41 identified views plus the root of a FrameLayout-rooted layout, among them a
 * SpringLayout, a ComicReadRecyclerView, two SeekBars and an EditText, and hands them to
 * ComicReadBinding without binding any data. The public constructor maps the tree into 42 slots.
 * The private one passes them to the superclass in its own parameter order, which does not follow
 * slot order. It then clears a tag and requests the single empty binding pass that the dirty flag
 * tracks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.taltario.comic.R;
import com.taltario.comic.mvvm.view.widget.ComicReadRecyclerView;

/**
 * Binding of layout activity_comic_read; no expressions are bound.
 */
public class ComicReadBindingImpl extends ComicReadBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id's slot is fixed by this table and read back by number in the private
        // constructor. Slot 0 is absent because it holds the root, and the last slot, 41, sets the
        // array length at 42.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.readRecycler, 2);
        // Slots are not grouped by view type: nightMask (3) is cast to View, cardPanel (4) to
        // CardView and frameTip (5) to FrameLayout, so an id's slot says nothing about its class.
        sViewsWithIds.put(R.id.nightMask, 3);
        sViewsWithIds.put(R.id.cardPanel, 4);
        sViewsWithIds.put(R.id.frameTip, 5);
        sViewsWithIds.put(R.id.iconClose, 6);
        sViewsWithIds.put(R.id.position, 7);
        sViewsWithIds.put(R.id.pageComment, 8);
        sViewsWithIds.put(R.id.subtitleText, 9);
        sViewsWithIds.put(R.id.iconMulu, 10);
        sViewsWithIds.put(R.id.pageLike, 11);
        sViewsWithIds.put(R.id.dividerTop, 12);
        sViewsWithIds.put(R.id.contentRoot, 13);
        sViewsWithIds.put(R.id.brightnessModeIcon, 14);
        sViewsWithIds.put(R.id.seekBarBrightness, 15);
        sViewsWithIds.put(R.id.nightModeIcon, 16);
        sViewsWithIds.put(R.id.menuRight, 17);
        sViewsWithIds.put(R.id.pageText, 18);
        sViewsWithIds.put(R.id.seekBarFontSize, 19);
        sViewsWithIds.put(R.id.chapterText, 20);
        sViewsWithIds.put(R.id.menuLeft, 21);
        sViewsWithIds.put(R.id.menuCenter, 22);
        sViewsWithIds.put(R.id.menuTop, 23);
        sViewsWithIds.put(R.id.pageNext, 24);
        sViewsWithIds.put(R.id.iconDownload, 25);
        sViewsWithIds.put(R.id.iconNext, 26);
        sViewsWithIds.put(R.id.iconPrev, 27);
        sViewsWithIds.put(R.id.iconBookmark, 28);
        sViewsWithIds.put(R.id.pagePrev, 29);
        sViewsWithIds.put(R.id.iconSettings, 30);
        sViewsWithIds.put(R.id.iconMore, 31);
        sViewsWithIds.put(R.id.menuBottom, 32);
        sViewsWithIds.put(R.id.frameOverlay, 33);
        sViewsWithIds.put(R.id.commentMask, 34);
        sViewsWithIds.put(R.id.commentPanel, 35);
        sViewsWithIds.put(R.id.pageInput, 36);
        sViewsWithIds.put(R.id.pageStart, 37);
        sViewsWithIds.put(R.id.relativeFooter, 38);
        sViewsWithIds.put(R.id.iconShare, 39);
        sViewsWithIds.put(R.id.loadingView, 40);
        sViewsWithIds.put(R.id.progressContainer, 41);
    }

    private long dirtyFlags = -1L;

    public ComicReadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is slot 41, progressContainer, plus one, which also covers the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private ComicReadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter list, not slot order. The first is slot 23
        // (menuTop) as a LinearLayout, the second is slot 32 (menuBottom), and the last is slot 0,
        // the root FrameLayout. If a view in the layout is reordered or retyped, the matching
        // argument here must be moved or recast. Otherwise the constructor throws
        // ClassCastException or hands a view to the wrong field.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[22]
            , (ConstraintLayout) bindings[13]
            , (ComicReadRecyclerView) bindings[2]
            , (EditText) bindings[36]
            , (FrameLayout) bindings[41]
            , (ImageView) bindings[14]
            , (ImageView) bindings[16]
            , (ImageView) bindings[27]
            , (ImageView) bindings[26]
            , (ImageView) bindings[30]
            , (ImageView) bindings[28]
            , (ImageView) bindings[25]
            , (ImageView) bindings[39]
            , (ImageView) bindings[31]
            , (CardView) bindings[4]
            , (FrameLayout) bindings[33]
            , (RelativeLayout) bindings[38]
            , (SeekBar) bindings[15]
            , (SeekBar) bindings[19]
            , (SpringLayout) bindings[1]
            , (LinearLayout) bindings[35]
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            , (View) bindings[12]
            , (View) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (TextView) bindings[24]
            , (TextView) bindings[29]
            , (TextView) bindings[37]
            , (View) bindings[34]
            , (FrameLayout) bindings[40]
            , (FrameLayout) bindings[0]);
        // Clears the tag on rootLayout, a field of the superclass, before setRootTag attaches this
        // binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L is the only flag this binding uses; any nonzero value makes hasPendingBindings
            // report true.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are kept; the call accepts any id and returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is written here; clearing the flag is the whole binding pass. After it,
            // hasPendingBindings returns false until invalidateAll runs again.
            dirtyFlags = 0;
        }
    }
}
