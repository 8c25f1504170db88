/*
 * Abstract holder for a list header layout. A subclass passes thirteen views to the constructor,
 * which stores them in final public fields and gives ViewDataBinding the component, root and local
 * field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.RoundImageView;
import com.taltario.comic.mvvm.view.widget.StretchTextView;

public abstract class ListHeaderBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final RoundImageView coverImage;
    /**
     * The binding sets no adapter or layout manager. A RecyclerView shows no items until the
     * caller attaches both.
     */
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final StretchTextView titleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView actionText;

    /**
     * Views are matched by position, not by name. The two ImageView parameters, the two
     * LinearLayout parameters and the five TextView parameters each share a type, so a misordered
     * call still compiles but stores the wrong views.
     */
    public ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ImageView iconRight, ImageView iconLeft, LinearLayout rightPanel, LinearLayout leftPanel, RoundImageView coverImage, RecyclerView itemList, StretchTextView titleText, TextView countText, TextView statusText, TextView noteText, TextView timeText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.iconLeft = iconRight;
        this.iconRight = iconLeft;
        this.leftPanel = rightPanel;
        this.rightPanel = leftPanel;
        this.coverImage = coverImage;
        this.itemList = itemList;
        this.titleText = titleText;
        this.countText = countText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.timeText = timeText;
        this.actionText = actionText;
    }

}
