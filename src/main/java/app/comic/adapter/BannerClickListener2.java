package app.comic.adapter;

import android.view.View;

import core.util.ToastUtil;

import com.taltario.comic.mvvm.model.bean.BannerInfo;

public class BannerClickListener2 implements View.OnClickListener {

    public final BannerInfo banner;

    public BannerClickListener2(BannerAdapter2 adapter, BannerInfo banner) {
        this.banner = banner;
    }

    @Override
    public void onClick(View v) {
        ToastUtil.openBanner(banner);
    }
}
