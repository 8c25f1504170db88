/*
 * Base binding for a popup listing chapters. It holds typed references to nine views, including a
 * sort button with its icon and text, a RecyclerView and two text buttons, and it can inflate its
 * own layout. The returned object's fields are filled by its concrete subclass, and callers reach
 * the views only through these final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltario.comic.R;

/**
 * Chapter catalogue popup (ChapterListPopup).
 */
public abstract class ChapterListPopupBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView countText;

    @NonNull
    public final LinearLayout sortButton;

    @NonNull
    public final ImageView sortIcon;

    @NonNull
    public final TextView sortText;

    @NonNull
    public final RecyclerView chapterRecyclerView;

    @NonNull
    public final TextView currentButton;

    @NonNull
    public final TextView topButton;

    public ChapterListPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText,
        ImageView statusIcon,
        TextView countText,
        LinearLayout sortButton,
        ImageView sortIcon,
        TextView sortText,
        RecyclerView chapterRecyclerView,
        TextView currentButton,
        TextView topButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.statusIcon = statusIcon;
        this.countText = countText;
        this.sortButton = sortButton;
        this.sortIcon = sortIcon;
        this.sortText = sortText;
        this.chapterRecyclerView = chapterRecyclerView;
        this.currentButton = currentButton;
        this.topButton = topButton;
    }

    @NonNull
    public static ChapterListPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with attachToParent false returns an unattached root that the
        // caller must place itself. It uses the default DataBindingComponent, and
        // inflateInternal's generic return gives this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.chapter_list_popup, null, false, DataBindingUtil.getDefaultComponent());
    }
}
