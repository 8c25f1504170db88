/*
 * Demo screen for a Banner and a TagView. The banner loads three remote images through imageloader
 * with a placeholder. Its page transformer scales, shifts, fades and layers neighbouring pages so
 * that they peek in beside the current one. The tag view starts with eight generated tags. Tapping
 * the percent view calls addTag with 4 and a new tag labelled with the current tag count.
 */
package com.taltario.comic.mvvm.view.activity;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import ui.base.BaseBindingActivity;
import app.banner.listeners.ImageLoader;
import com.melvitix.tool.widget.tag.TagItem;
import app.databinding.BannerFrameTagBinding;
import imageloader.ImageRequest;

import com.melvitix.tool.widget.banner.Banner;
import com.melvitix.tool.widget.tag.TagView;
import com.taltario.comic.R;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends BaseBindingActivity<BannerFrameTagBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.banner_frame_tag;
    }

    @Override
    public void initView() {
        binding.banner.setSpeed(800);
        binding.banner.setImageLoader(new ImageLoader() {
            @Override
            public void load(Context context, Object path, ImageView imageView) {
                // Written fully qualified because app.banner.listeners.ImageLoader is imported
                // under the same simple name.
                ImageRequest request = imageloader.ImageLoader.with(activity).load(path);
                request.placeholderId = R.drawable.bg_detail_banner;
                request.into(imageView);
            }
        });
        //画廊式切换效果：缩放、平移、透明度随位置变化
        binding.banner.setPageTransformer(new ViewPager.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                // Width is read on each call, so the transform follows the banner's current size.
                // Pages are offset by 85% of it.
                final float width=binding.banner.getWidth();
                float dis=width*.85f;
                // Pages at or past one step to the left shrink by 0.4 per extra step: position
                // -1.5 gives scale 0.8, and -2 gives 0.6.
                if (position <= -1f) {
                    float scale=1-Math.abs(position+1)*0.4f;
                    page.setScaleX(scale);
                    page.setScaleY(scale);
                }else{
                    // Everywhere else the scale falls linearly. Position -1 gives 1.0, 0 gives
                    // 0.8, 1 gives 0.6 and 2 gives 0.4, which joins the left branch at -1.
                    float scale=0.8f-0.2f*position;
                    page.setScaleX(scale);
                    page.setScaleY(scale);
                }

                // Between -1 and 1.01 the shift of -0.85 × width × position cancels most of the
                // paging offset, so neighbours overlap the centre page. With width 1000, position
                // 0.5 gives -425.
                if (position > -1f && position < 1.01) {
                    page.setTranslationX(-dis * position);
                } else if(position <= -1f){
                    // Beyond -1, one extra width per step pushes pages further out. With width
                    // 1000, position -2 gives 1700 - 1000 = 700.
                    page.setTranslationX((-dis*position)-Math.abs(position+1)*width);
                } else if(position >= 1.01){
                    // Beyond 1.01, one extra width per step is added. With width 1000, position 2
                    // gives -1700 + 1000 = -700.
                    page.setTranslationX((-dis*position)+(position-1)*width);
                }
                if(position>-1f){
                    // Alpha is (1.5 - position) / 2.5: position -0.5 gives 0.8, 0 gives 0.6 and 1
                    // gives 0.2. Pages at or beyond -1 stay opaque.
                    page.setAlpha((1.5f-position)/2.5f);
                }else {
                    page.setAlpha(1f);
                }
                // setTranslationZ exists only from Lollipop on. Using -position lets pages further
                // left draw over those to their right.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    page.setTranslationZ(-position);
                }
            }
        });
        binding.banner.setOnPageChangeListener(new Banner.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                Log.d("onPageSelected",""+i);
            }
        });
        List<String> images=new ArrayList<>();
        images.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1607506036986&di=b08ca80a179d97ae9494aa50ba8d7307&imgtype=0&src=http%3A%2F%2Fi0.hdslb.com%2Fbfs%2Farticle%2Fd444608f09a7d14c80d19723fa916a548a10c35c.jpg");
        images.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1607506120152&di=3fc9cb1ce34e1f21be0ff0d3d02bc6cd&imgtype=0&src=http%3A%2F%2Finews.gtimg.com%2Fnewsapp_match%2F0%2F8315332372%2F0.jpg");
        images.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1607506148030&di=49f0bdafb426b33685b6c35048b1dd80&imgtype=0&src=http%3A%2F%2Fi0.hdslb.com%2Fbfs%2Farticle%2F744cf7227996d77e393f75dc3091e5ed414ac9f8.jpg");
        binding.banner.setImages(images);

        binding.percent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is the count taken before the tag is added.
                binding.tag.addTag(4,new TagItem(""+binding.tag.getCount(),R.color.primary_text,R.drawable.tag_selected));
            }
        });
        List<TagItem> items=new ArrayList<>();
        // Tag i is the digit i repeated i times, so 3 gives "333" and 7 gives "7777777". Eight
        // tags are created in all.
        for (int i = 0; i < 8; i++) {
            String tag="";
            for (int j = 0; j < i; j++) {
                tag+=i;
            }
            TagItem item=new TagItem(tag,R.color.primary_text,R.drawable.tag_selected);
            items.add(item);
        }
        binding.tag.setTags(items);
        binding.tag.setOnItemClickListener(new TagView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, TagItem item) {
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }
}
