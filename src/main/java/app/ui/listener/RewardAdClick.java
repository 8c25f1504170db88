package app.ui.listener;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import app.base.lib.event.EventMessage;
import app.util.core.helper.AppHelper;
import core.util.ToastUtil;
import app.network.api.ComicApiImpl;
import ui.base.ResultCallback;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.view.activity.ComicReadActivity;

public class RewardAdClick implements View.OnClickListener {

    public final ComicReadActivity activity;

    public RewardAdClick(ComicReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ToastUtil.loadRewardVideoAd(activity.activity, "", new NextAdCallback());
    }

    class NextAdCallback implements TTAdNative.RewardVideoAdListener {

        @Override
        public void onError(int i, String s) {

        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            activity.rewardAd = ad;
            activity.rewardAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                @Override
                public void onAdShow() {

                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onAdClose() {

                }

                @Override
                public void onVideoComplete() {
                    // Watching the whole video unlocks the current chapter
                    AppHelper.request(activity.activity,
                            new ComicApiImpl().api.unlockChapterByAd(activity.pendingChapter.getChapter_id()),
                            new ResultCallback() {
                                @Override
                                public void onSuccess(Object result) {
                                    Bean bean = (Bean) result;
                                    if (bean != null) {
                                        if (bean.getCode() == 200) {
                                            switch (activity.pendingPosition) {
                                                case -1:
                                                    activity.chapterDetailsPresenter.onFailed(activity.pendingChapter.getWork_id(), activity.pendingChapter.getChapter_id());
                                                    break;
                                                case 0:
                                                    activity.chapterDetailsPresenter.onSubmitted(activity.pendingChapter.getWork_id(), activity.pendingChapter.getChapter_id());
                                                    break;
                                                case 1:
                                                    activity.chapterDetailsPresenter.onValidated(activity.pendingChapter.getWork_id(), activity.pendingChapter.getChapter_id());
                                                    break;
                                            }
                                            activity.pendingChapter.setIs_buy(1);
                                            activity.chapterListPopup.adapter.notifyItemChanged(activity.chapterListPopup.indexOfChapter(activity.pendingChapter.getChapter_id()));
                                            AppHelper.post(new EventMessage(114, activity.pendingChapter.getWork_id() + "/" + activity.pendingChapter.getChapter_id()));
                                            Activity hostActivity = activity.getActivity();
                                            if (AppHelper.toast == null) {
                                                AppHelper.toast = Toast.makeText(hostActivity, "章节解锁成功咯", Toast.LENGTH_LONG);
                                            }
                                            AppHelper.toast.setDuration(Toast.LENGTH_LONG);
                                            AppHelper.toast.setText("章节解锁成功咯");
                                            AppHelper.toast.show();
                                            activity.watchAdDialog.dialog.dismiss();
                                        } else {
                                            ToastUtil.showToast(bean.getMsg());
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Throwable e) {
                                    ToastUtil.showToast(e.getMessage());
                                }
                            });
                }

                @Override
                public void onVideoError() {

                }

                @Override
                public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {

                }

                @Override
                public void onSkippedVideo() {

                }
            });
            activity.activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    activity.rewardAd.showRewardVideoAd(activity.activity);
                    activity.rewardAd = null;
                }
            });
        }

        @Override
        public void onRewardVideoCached() {

        }
    }
}
