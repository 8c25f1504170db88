/*
 * Binds comic cards: a cover loaded by Glide with a default placeholder, the title, and the
 * categories on a single line. Clicks on infoLayout go through ComicCardClickListener to the
 * adapter's item listener.
 */
package app.comic.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import app.databinding.RatioItemBinding;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.taltario.comic.R;
import com.taltario.comic.mvvm.model.bean.Comic;

import ui.base.BaseBindingAdapter;

public class ComicCardAdapter extends BaseBindingAdapter {

    public ComicCardAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ratio_item;
    }

    @Override
    public void bind(ViewDataBinding binding, Object object, int position) {
        RatioItemBinding mBinding = (RatioItemBinding) binding;
        final Comic comic = (Comic) object;
        RequestBuilder<Drawable> request = Glide.with(context).load(comic.getvThumb());
        request = request.placeholder(R.mipmap.default_cover);
        request.into(mBinding.ratioImage);
        mBinding.subtitleText.setText(comic.getTitle());

        // Categories are joined with single spaces, so [Action, Romance] gives "Action Romance";
        // when the list is null or empty, titleText is not written in this bind.
        if(comic.getCategories() != null && comic.getCategories().size() > 0) {
            StringBuilder sb = new StringBuilder(comic.getCategories().get(0));
            for(int i=1; i<comic.getCategories().size(); i++) {
                sb.append(" ").append(comic.getCategories().get(i));
            }
            mBinding.titleText.setText(sb.toString());
        }
        // A new listener is made on every bind so that it captures this row's comic and position.
        mBinding.infoLayout.setOnClickListener(new ComicCardClickListener(this, mBinding, comic, position));
    }
}
