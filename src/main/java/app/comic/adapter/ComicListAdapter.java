/*
 * Binds list rows showing a comic's cover, title, description and a tag strip that ComicTagsSetter
 * builds after layout. viewWidth is shared with ComicTagsSetter, which fills it on its first run.
 * setItems replaces the rows only when the new list's JSON form differs, and addItems also
 * refreshes header-related rows when headerCount is positive.
 */
package app.comic.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import app.databinding.CardTagBinding;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.taltario.comic.R;
import com.taltario.comic.mvvm.model.bean.Comic;

import java.util.List;

import ui.base.BaseBindingAdapter;
import app.tool.core.util.JsonHolder;

public class ComicListAdapter extends BaseBindingAdapter {
    /**
     * Width of the tag view in pixels; it stays 0 until a ComicTagsSetter run records a measured
     * width.
     */
    public int viewWidth;
    /**
     * Number of header rows. Nothing here assigns it, so it stays 0 unless a caller sets it.
     */
    public int headerCount;

    public ComicListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.card_tag;
    }

    @Override
    public void bind(final ViewDataBinding binding, Object object, final int position) {
        CardTagBinding mBinding = (CardTagBinding) binding;
        final Comic comic = (Comic) object;

        RequestBuilder<Drawable> request = Glide.with(context).load(comic.getvThumb());
        request = request.placeholder(R.mipmap.default_cover);
        request.into(mBinding.image);
        mBinding.text2.setText(comic.getTitle());
        mBinding.text1.setText(comic.getDescribe());
        // 添加标签
        List categories = comic.getCategories();
        if(categories != null) {
            // Posted to the tag view so that it runs after layout, when getWidth returns a
            // measured width rather than 0.
            mBinding.tag.post(new ComicTagsSetter(this, mBinding, categories));
        }
        mBinding.root.setOnClickListener(new ComicListClickListener(this, mBinding, comic, position));
    }

    @Override
    public void setItems(List items) {
        // Compares the old and new lists by their JSON serialization; an equal list keeps the
        // current rows and skips notifyDataSetChanged. Both lists are serialized on every call, so
        // the cost grows with list size.
        if(!JsonHolder.toJson(this.items).equals(JsonHolder.toJson(items))) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public void addItems(List items) {
        int size = getItemCount();
        super.addItems(items);
        // refresh the rows that moved because of the header items
        if(headerCount > 0) {
            // For example, with 20 rows before the append and headerCount 2, this refreshes rows
            // 18 and 19.
            notifyItemRangeChanged(size-headerCount, headerCount);
        }
    }
}
