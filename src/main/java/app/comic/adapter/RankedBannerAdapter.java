/*
 * Binds ranked banner cards with a thumbnail, title, description, a tag strip built from the
 * categories, and a rank marker. Ranks come from BannerInfo.getPosition and are zero-based: the
 * first three show a medal image in image2, and later ranks show a one-based number in text2.
 * Clicks go through RankedBannerClickListener to the item listener.
 */
package app.comic.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.databinding.CardImageTagBinding;

import com.bumptech.glide.Glide;

import core.text.ArithHelper;

import com.taltario.comic.R;
import com.taltario.comic.mvvm.model.bean.BannerInfo;

import java.util.ArrayList;
import java.util.List;

import ui.base.BaseBindingAdapter;
import com.melvitix.tool.widget.tag.TagItem;

public class RankedBannerAdapter extends BaseBindingAdapter {

    public RankedBannerAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.card_image_tag;
    }

    @Override
    public void bind(ViewDataBinding binding, Object object, int position) {
        CardImageTagBinding mBinding = (CardImageTagBinding) binding;
        BannerInfo info = (BannerInfo) object;
        Glide.with(context).load(info.getThumb()).into(mBinding.image1);
        mBinding.text3.setText(info.getTitle());
        // 添加标签
        List<String> categories = info.getCategories();
        // Tags are built inline during bind, each with the fire_red icon and the index background
        // color; a null list leaves the tag view's current tags in place.
        if(categories != null) {
            List<TagItem> tags = new ArrayList<>();
            for (int index = 0; index < categories.size(); index++) {
                TagItem item = new TagItem(categories.get(index));
                item.iconRes = R.drawable.fire_red;
                item.color = ContextCompat.getColor(context, R.color.color_app_index_bg);
                tags.add(item);
            }
            mBinding.tag.setTags(tags);
        }
        mBinding.text1.setText(info.getDesc());
        // Both views get their visibility on every bind, so a reused row never shows the medal and
        // the number together.
        if(info.getPosition() < 3) {
            mBinding.image2.setVisibility(View.VISIBLE);
            mBinding.text2.setVisibility(View.GONE);
        } else {
            mBinding.image2.setVisibility(View.GONE);
            mBinding.text2.setVisibility(View.VISIBLE);
        }
        // The rank comes from the item's own position field, not from the adapter position, so the
        // data decides what is shown.
        switch (info.getPosition()) {
            case 0:
                mBinding.image2.setImageResource(R.mipmap.first);
                break;
            case 1:
                mBinding.image2.setImageResource(R.mipmap.second);
                break;
            case 2:
                mBinding.image2.setImageResource(R.mipmap.third);
                break;
            default:
                // The number shown is one-based, so position 3 shows 4 and position 11 shows 12.
                // Numbers below 10 are built through ArithHelper.concatInt, and larger ones with
                // String.valueOf.
                mBinding.text2.setText((info.getPosition()+1)<10?ArithHelper.concatInt("", info.getPosition()+1):String.valueOf(info.getPosition()+1));
                break;
        }
        mBinding.getRoot().setOnClickListener(new RankedBannerClickListener(this, mBinding, info, position));
    }
}
