/*
 * Binds banner entries into card_tag rows. Each row gets a Glide-loaded thumbnail with a
 * placeholder, title and description text, and a tag strip built from the banner's categories. A
 * BannerClickListener holding the row's binding, banner and position is attached to each row root
 * and forwards taps to the adapter's listener. addItems wraps the inherited append so that a block
 * of headerCount rows at the old end of the list is redrawn once new data arrives.
 */
package app.comic.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.databinding.CardTagBinding;
import ui.base.BaseBindingAdapter;
import com.melvitix.tool.widget.tag.TagItem;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.taltario.comic.mvvm.model.bean.BannerInfo;

import java.util.ArrayList;
import java.util.List;
import com.taltario.comic.R;

/**
 * @描述: Banner 信息适配器
 */
public class BannerAdapter extends BaseBindingAdapter {

    /**
     * Number of rows, counted back from the old end of the list, that addItems redraws after an
     * append; zero or less skips the redraw.
     */
    public int headerCount;

    public BannerAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.card_tag;
    }

    @Override
    public void bind(ViewDataBinding vdb, Object item, int position) {
        CardTagBinding binding = (CardTagBinding) vdb;
        final BannerInfo banner = (BannerInfo) item;
        RequestBuilder<Drawable> request = Glide.with(context).load(banner.getThumb());
        request = request.placeholder(R.mipmap.pic_placeholder_3_4);
        request.into(binding.image);
        binding.text2.setText(banner.getTitle());
        binding.text1.setText(banner.getDesc());
        List<String> list = banner.getCategories();
        // Each category becomes one tag with the same light text color and hot icon; when the
        // category list is null, setTags is not called at all.
        if (list != null) {
            List<TagItem> tags = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                TagItem tag = new TagItem(list.get(i));
                tag.color = ContextCompat.getColor(context, R.color.text_light);
                tag.iconRes = R.drawable.tag_icon_hot;
                tags.add(tag);
            }
            binding.tag.setTags(tags);
        }
        // A new listener is made on every bind, so the captured position and banner always match
        // the latest binding of this row.
        binding.root.setOnClickListener(new BannerClickListener(this, binding, banner, position));
    }

    /**
     * 追加条目；headerCount 大于 0 时刷新追加前末尾的条目
     */
    @Override
    public void addItems(List list) {
        // The count is taken before the append so that it marks the old end. With 10 rows and
        // headerCount 2, positions 8 and 9 are redrawn after the new items are added.
        int last = getItemCount();
        super.addItems(list);
        if (headerCount > 0) {
            notifyItemRangeChanged(last - headerCount, headerCount);
        }
    }
}
