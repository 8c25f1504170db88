package app.comic.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import app.databinding.RatioItemBinding;

import c.d.a.g_2;
import c.d.a.j;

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
        g_2 request = j.b(context).a(comic.getvThumb());
        request.k = R.mipmap.default_cover;
        request.a(mBinding.ratioImage);
        mBinding.subtitleText.setText(comic.getTitle());

        if(comic.getCategories() != null && comic.getCategories().size() > 0) {
            StringBuilder sb = new StringBuilder((String) comic.getCategories().get(0));
            for(int i=1; i<comic.getCategories().size(); i++) {
                sb.append(" ").append((String)comic.getCategories().get(i));
            }
            mBinding.titleText.setText(sb.toString());
        }
        mBinding.infoLayout.setOnClickListener(new ComicCardClickListener(this, mBinding, comic, position));
    }
}
