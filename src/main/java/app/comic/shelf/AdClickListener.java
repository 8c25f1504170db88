/*
 * Click handler for the floating ad button: a tap hands the ad it was built with to
 * ToastUtil.openAd. HomeFragment creates one for each ad reply.
 */
package app.comic.shelf;

import android.view.View;

import com.melvitix.tool.util.DragFloatActionView;
import com.taltario.comic.mvvm.model.bean.AD;

import core.util.ToastUtil;

class AdClickListener implements DragFloatActionView.OnFloatClickListener {

    private final HomeFragment fragment;
    private final AD ad;

    public AdClickListener(HomeFragment fragment, AD ad) {
        this.fragment = fragment;
        this.ad = ad;
    }

    @Override
    public void onClick(View v) {
        ToastUtil.openAd(ad);
    }
}
