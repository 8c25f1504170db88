/*
 * Shows search banners with a fixed placeholder image for each of the first six positions, a
 * remote cover, title and a space-joined category line, and makes each row open its banner through
 * SearchBannerClickListener.
 */
package app.comic.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import app.databinding.BannerItemBinding;
import ui.base.BaseBindingAdapter;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.taltario.comic.R;
import com.taltario.comic.mvvm.model.bean.BannerInfo;

public class SearchBannerAdapter extends BaseBindingAdapter<BannerInfo, BannerItemBinding> {

    public SearchBannerAdapter(Context context) {
        super(context);
    }

    /**
     * Indexed by row position; six entries, so rows 0 to 5 each get their own image.
     */
    public int[] placeholderIds = {R.drawable.placeholder1, R.drawable.placeholder2, R.drawable.placeholder3,
            R.drawable.placeholder4, R.drawable.placeholder5, R.drawable.placeholder6};

    @Override
    public void bind(ViewDataBinding binding, Object item, int position) {
        BannerItemBinding bannerItemBinding = (BannerItemBinding)binding;
        BannerInfo banner = (BannerInfo)item;
        // From the seventh row on, the placeholder view is not set here.
        if(position < placeholderIds.length) {
            bannerItemBinding.placeholder.setImageResource(placeholderIds[position]);
        }
        // The poster placeholder shows until the thumb has loaded.
        RequestBuilder<Drawable> request = Glide.with(context).load(banner.getThumb());
        request = request.placeholder(R.drawable.placeholder_poster);
        request.into(bannerItemBinding.cover);
        bannerItemBinding.title.setText(banner.getTitle());
        // Categories are joined by single spaces, e.g. ["Action", "Drama"] becomes "Action Drama";
        // null or empty leaves the text unset.
        if (banner.getCategories() != null && banner.getCategories().size() > 0) {
            StringBuilder categories = new StringBuilder(banner.getCategories().get(0));
            for (int i = 1; i < banner.getCategories().size(); i++) {
                categories.append(" ");
                categories.append(banner.getCategories().get(i));
            }
            bannerItemBinding.categories.setText(categories.toString());
        }
        bannerItemBinding.clickArea.setOnClickListener(new SearchBannerClickListener(this, banner));
    }

    @Override
    public int getLayoutId(){
        return R.layout.banner_item;
    }
}
