/*
 * Holds the views of one reply under a comment: the outer layout, avatar, name, level icon, time,
 * content and the like area with its icon and count. A generated subclass fills the nine fields
 * once through the constructor, and they never change afterward.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Reply to a comment (ReplyItem).
 */
public abstract class ReplyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout replyLayout;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView levelIcon;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView content;

    @NonNull
    public final LinearLayout likeLayout;

    @NonNull
    public final ImageView likeIcon;

    @NonNull
    public final TextView likeCount;

    public ReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout replyLayout,
        ImageView avatar,
        TextView name,
        ImageView levelIcon,
        TextView time,
        TextView content,
        LinearLayout likeLayout,
        ImageView likeIcon,
        TextView likeCount) {
        // Views are stored strictly by parameter position. Several share a type (name, time and
        // content are all TextViews; avatar, levelIcon and likeIcon are all ImageViews), so a
        // swapped argument compiles and silently points a field at the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.replyLayout = replyLayout;
        this.avatar = avatar;
        this.name = name;
        this.levelIcon = levelIcon;
        this.time = time;
        this.content = content;
        this.likeLayout = likeLayout;
        this.likeIcon = likeIcon;
        this.likeCount = likeCount;
    }
}
