/*
 * Hands the tapped banner to ToastUtil.openBanner when its row is clicked.
 */
package app.comic.adapter;

import android.view.View;

import core.util.ToastUtil;

import com.taltario.comic.mvvm.model.bean.BannerInfo;

public class SearchBannerClickListener implements View.OnClickListener {

    /**
     * The banner bound to the row when this listener was made.
     */
    public final BannerInfo banner;

    public SearchBannerClickListener(SearchBannerAdapter adapter, BannerInfo banner) {
        this.banner = banner;
    }

    @Override
    public void onClick(View v) {
        ToastUtil.openBanner(banner);
    }
}
