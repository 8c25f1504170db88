/*
 * Holds typed references to the comment list screen's views: the app bar header with cover, title,
 * description, tags and heat, two sort buttons with their indicators, the list with its empty
 * view, the comment input with its send button, and the top bar. The subclass looks each view up
 * by id and passes it into the constructor, which stores it in a final field. Renaming or retyping
 * a view in the layout therefore needs matching changes here and in the subclass.
 */
package app.comic.core.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.tag.TagView;

/**
 * All comments of a comic (ComicCommentListActivity).
 */
public abstract class ComicCommentListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ImageView ivCoverBackground;

    @NonNull
    public final View maskView;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TagView tagLayout;

    @NonNull
    public final TextView tvHeat;

    /**
     * Looked up under the id btn_sort_time, not under its own name.
     */
    @NonNull
    public final LinearLayout sortTimeButton;

    @NonNull
    public final TextView tvSortTime;

    @NonNull
    public final View timeIndicator;

    /**
     * Looked up under the id btn_sort_heat.
     */
    @NonNull
    public final LinearLayout sortHeatButton;

    @NonNull
    public final TextView tvSortHeat;

    @NonNull
    public final View heatIndicator;

    @NonNull
    public final SpringLayout springLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final EditText etComment;

    /**
     * Looked up under the id btn_send_comment.
     */
    @NonNull
    public final TextView btnSend;

    @NonNull
    public final FrameLayout topBar;

    /**
     * Looked up under the id btn_back and cast to ImageView, so that view must stay an ImageView.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvToolbarTitle;

    /**
     * The subclass passes bindings[1] to bindings[24] in exactly this order; swapping two views of
     * the same type would still compile but wire the wrong views.
     */
    public ComicCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout contentLayout,
        AppBarLayout appBar,
        ConstraintLayout headerLayout,
        ImageView ivCoverBackground,
        View maskView,
        ImageView ivCover,
        TextView tvTitle,
        TextView tvDescribe,
        TagView tagLayout,
        TextView tvHeat,
        LinearLayout sortTimeButton,
        TextView tvSortTime,
        View timeIndicator,
        LinearLayout sortHeatButton,
        TextView tvSortHeat,
        View heatIndicator,
        SpringLayout springLayout,
        RecyclerView recyclerView,
        LinearLayout emptyView,
        EditText etComment,
        TextView btnSend,
        FrameLayout topBar,
        ImageView ivBack,
        TextView tvToolbarTitle) {
        // _localFieldCount counts the observable objects the binding tracks; the subclass passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.appBar = appBar;
        this.headerLayout = headerLayout;
        this.ivCoverBackground = ivCoverBackground;
        this.maskView = maskView;
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
        this.tvDescribe = tvDescribe;
        this.tagLayout = tagLayout;
        this.tvHeat = tvHeat;
        this.sortTimeButton = sortTimeButton;
        this.tvSortTime = tvSortTime;
        this.timeIndicator = timeIndicator;
        this.sortHeatButton = sortHeatButton;
        this.tvSortHeat = tvSortHeat;
        this.heatIndicator = heatIndicator;
        this.springLayout = springLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.etComment = etComment;
        this.btnSend = btnSend;
        this.topBar = topBar;
        this.ivBack = ivBack;
        this.tvToolbarTitle = tvToolbarTitle;
    }
}
