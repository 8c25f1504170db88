/*
 * Base binding that stores typed references to a RatioImageView cover, a LinearLayout named root,
 * a TagView and two TextViews. The field root is assigned from its own parameter, not from the
 * _root view given to ViewDataBinding. The constructor forwards that _root with the component and
 * field count, then keeps each reference.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RatioImageView;
import com.melvitix.tool.widget.tag.TagView;

/**
 * Comic cover with title, tags and latest chapter (comic_cover_item).
 */
public abstract class ComicCoverItemBinding extends ViewDataBinding {
    @NonNull
    public final RatioImageView cover;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TagView tagView;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView title;

    public ComicCoverItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RatioImageView cover,
        LinearLayout root,
        TagView tagView,
        TextView desc,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.root = root;
        this.tagView = tagView;
        this.desc = desc;
        this.title = title;
    }
}
