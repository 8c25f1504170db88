/*
 * Binds a carousel recommendation. It parses the section's JSON list of banners, moves the first
 * banner to the end, and gives their thumbnails to the Banner widget. The widget draws overlapping
 * pages that scale and fade, over a blurred backdrop. Page changes update the title, author and
 * description text, taps open the banner with ToastUtil.openBanner, and autoplay starts last. A
 * null or empty list sets only the action text.
 */
package app.comic.ui.detail.item;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import app.databinding.BannerBinding;

import com.google.gson.reflect.TypeToken;
import com.melvitix.tool.widget.banner.Banner;
import com.taltario.comic.R;
import com.taltario.comic.mvvm.model.bean.BannerInfo;
import com.taltario.comic.mvvm.model.bean.Recommend;

import app.tool.core.util.JsonHolder;
import core.util.ToastUtil;
import imageloader.ImageRequest;
import jp.wasabeef.glide.transformations.BlurTransformation;

import java.util.ArrayList;
import java.util.List;

import ui.base.MultiTypeItem;
import app.banner.listeners.ImageLoader;

/**
 * 轮播图
 */
public class RecommendCarouselItem extends MultiTypeItem<Recommend, BannerBinding> {

    public RecommendCarouselItem(Recommend icon) {
        super(icon);
    }

    @Override
    public void bind() {

        binding.actionText.setText(data.getTitle());

        // data.getList() is parsed here as a JSON string holding a list of BannerInfo.
        List<BannerInfo> list = JsonHolder.fromJson(data.getList(), new TypeToken<List<BannerInfo>>() {
        });
        if (list != null && list.size() > 0) {

            // Moves the first banner to the end, so [a, b, c] becomes [b, c, a]; urls and every
            // list lookup below use this rotated order.
            BannerInfo first = list.get(0);
            list.remove(0);
            list.add(first);

            List<String> urls = new ArrayList<>();
            for (BannerInfo item : list) {
                urls.add(item.getThumb());
            }

            // banner
            binding.banner.setImageLoader(new ImageLoader() {
                @Override
                public void load(Context context, Object path, ImageView view) {
                    imageloader.ImageLoader.with(RecommendCarouselItem.this.context)
                            .load(path)
                            .into(view);
                }
            });
            // The backdrop gets the same image paths, blurred with BlurTransformation(5, 20).
            binding.banner.bindBackdropView(binding.backdrop, new ImageLoader() {
                @Override
                public void load(Context context, Object path, ImageView view) {
                    ImageRequest request = imageloader.ImageLoader.with(RecommendCarouselItem.this.context).load(path);
                    request.apply(new BlurTransformation(5, 20));
                    request.into(view);
                }
            });
            binding.banner.setPageTransformer(new ViewPager.PageTransformer() {
                @Override
                public void transformPage(@NonNull View page, float position) {

                    // Scale is 0.8 - 0.2 * position and alpha is (1.5 - position) / 2.5. For
                    // example, position 0 gives scale 0.8, translation 0 and alpha 0.6; position 1
                    // gives scale 0.6, translationX -0.85 * width and alpha 0.2.
                    float pageWidth = binding.banner.getWidth();
                    float boundary = 0.85f;
                    float rotate = 0.8f;
                    float alpha = 2.5f;

                    page.setScaleX(rotate - 0.2f * position);
                    page.setScaleY(rotate - 0.2f * position);

                    // Inside (-1, 1.01) a page only shifts by 0.85 of the width per unit of
                    // position. Beyond that range a width-sized term is added back: position 2
                    // gives -1.7w + w = -0.7w, and position -2 gives 1.7w - w = 0.7w.
                    if (position > -1 && position < 1.01) {
                        page.setTranslationX(-pageWidth * boundary * position);
                    } else if (position <= -1) {
                        page.setTranslationX(-pageWidth * boundary * position - pageWidth * Math.abs(position + 1));
                    } else if (position >= 1.01) {
                        page.setTranslationX(-pageWidth * boundary * position + pageWidth * (position - 1));
                    }

                    // Pages at position -1 or further left stay fully opaque.
                    if (position > -1) {
                        page.setAlpha((1.5f - position) / alpha);
                    } else {
                        page.setAlpha(1);
                    }

                    // translationZ exists from API 21 on. Z is -position, so the page at 0 sits
                    // above the page at 1, which has Z -1.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        page.setTranslationZ(-position);
                    }
                }
            });
            binding.banner.setOnPageChangeListener(new Banner.OnPageChangeListener() {
                @Override
                public void onPageSelected(int page) {
                    // Page 0 wraps to the last entry. With [b, c, a], page 0 shows a and page 1
                    // shows b, which is the original order.
                    int position = page - 1;
                    if (position == -1) {
                        position = list.size() - 1;
                    }
                    binding.titleText.setText(list.get(position).getTitle());
                    String subtitle = list.get(position).getAuthor();
                    binding.subtitleText.setText(subtitle);
                    binding.footerText.setText(list.get(position).getDesc());
                }
            });
            binding.banner.setSpeed(618);
            binding.banner.setDuration(2000L);
            binding.banner.setImages(urls);

            // Puts the last url first, then the rest, which undoes the rotation: [b, c, a] becomes
            // [a, b, c].
            List<String> backdropUrls = new ArrayList<>();
            backdropUrls.add(urls.get(urls.size() - 1));
            for (int i = 0; i < urls.size() - 1; i++) {
                backdropUrls.add(urls.get(i));
            }
            binding.backdrop.setImageUrls(backdropUrls);

            binding.banner.setOnItemClickListener(new Banner.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The tapped position indexes the rotated list directly.
                    BannerInfo item = list.get(position);
                    ToastUtil.openBanner(item);
                }
            });
            // Autoplay starts only after the images and listeners are in place.
            binding.banner.startAutoPlay();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.recommend_carousel;
    }
}
