/*
 * Shows a recommendation's banner list as an auto-playing carousel inside a card, or hides the
 * card when the list is null or empty. bind() collects each entry's thumb URL in list order and
 * gives the banner a Glide loader, a click handler and timing. It then starts autoplay and sets
 * the card's height from its width once layout has run.
 */
package app.comic.ui.detail.item;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.R;
import app.databinding.BannerCardViewBinding;
import core.util.ToastUtil;
import ui.base.MultiTypeItem;
import app.banner.listeners.ImageLoader;

import com.melvitix.tool.widget.banner.Banner;
import com.taltario.comic.mvvm.model.bean.BannerInfo;
import com.taltario.comic.mvvm.model.bean.Recommend;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图条目
 */
public class BannerItem extends MultiTypeItem<Recommend, BannerCardViewBinding> {

    public BannerItem(Recommend data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.banner_card_view;
    }

    @Override
    public void bind() {
        if (data.getList() != null && data.getList().size() > 0) {
            binding.cardView.setVisibility(View.VISIBLE);

            // The image list is built in the same order as data.getList(), so the position the
            // banner reports on click indexes back into that list to find the tapped BannerInfo.
            List<String> images = new ArrayList<>();
            for (BannerInfo info : data.getList()) {
                images.add(info.getThumb());
            }

            binding.banner.setImageLoader(new ImageLoader() {

                @Override
                public void load(Context context, Object path, ImageView imageView) {
                    RequestBuilder<Drawable> request = Glide.with(context).load(path);
                    request = request.placeholder(R.drawable.avatar_background);
                    request.into(imageView);
                }
            });

            binding.banner.setOnItemClickListener(new Banner.OnItemClickListener() {

                @Override
                public void onItemClick(View view, int position) {
                    ToastUtil.openBanner(data.getList().get(position));
                }
            });

            binding.banner.setDuration(3500L);
            binding.banner.setSpeed(800);
            binding.banner.setImages(images);
            binding.banner.startAutoPlay();

            // Posted so it runs after the card has been laid out, because before layout getWidth()
            // can return 0, which would give a zero height. The height is width / 3.08, truncated,
            // so a 1080 px wide card gets (int) 350.6 = 350 px.
            binding.cardView.post(new Runnable() {

                @Override
                public void run() {
                    int width = binding.cardView.getWidth();
                    ViewGroup.LayoutParams params = binding.cardView.getLayoutParams();
                    float ratio = 3.08f;
                    params.height = (int) (width / ratio);
                    binding.cardView.setLayoutParams(params);
                }
            });
        } else {
            binding.cardView.setVisibility(View.GONE);
        }
    }
}
