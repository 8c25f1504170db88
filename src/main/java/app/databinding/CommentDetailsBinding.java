/*
 * Holds typed references to the thirteen views of a comment detail row, so callers reach them
 * without repeated view lookups. A concrete subclass finds the views once and passes them to the
 * constructor, which stores each one in a final field. Nothing here reads or writes what the views
 * show.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.tag.TagView;

/**
 * Comment thread header (CommentDetailsItem).
 */
public abstract class CommentDetailsBinding extends ViewDataBinding {
    /**
     * The outer LinearLayout. In CommentDetailsBindingImpl it is the layout's root view, taken
     * from binding slot 0.
     */
    @NonNull
    public final LinearLayout detailLayout;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView userName;

    @NonNull
    public final ImageView levelIcon;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView likeButton;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView describe;

    @NonNull
    public final TagView tagView;

    @NonNull
    public final TextView chapter;

    @NonNull
    public final ImageView collectIcon;

    /**
     * Views are matched by position, so callers must pass them in this order and already cast to
     * these types. The first three arguments go to ViewDataBinding, and each view is then stored
     * exactly as given.
     */
    public CommentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout detailLayout,
        ImageView avatar,
        TextView userName,
        ImageView levelIcon,
        TextView time,
        TextView content,
        ImageView likeButton,
        ImageView cover,
        TextView title,
        TextView describe,
        TagView tagView,
        TextView chapter,
        ImageView collectIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailLayout = detailLayout;
        this.avatar = avatar;
        this.userName = userName;
        this.levelIcon = levelIcon;
        this.time = time;
        this.content = content;
        this.likeButton = likeButton;
        this.cover = cover;
        this.title = title;
        this.describe = describe;
        this.tagView = tagView;
        this.chapter = chapter;
        this.collectIcon = collectIcon;
    }
}
