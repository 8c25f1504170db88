/*
 * Closes a dialog and loads a reward video ad tied to one task order. The result of watching is
 * reported through taskRewardModel.claimTaskReward for that orderId. The ad is kept in the owner's
 * rewardVideoAd field only long enough to attach its interaction listener and show it on the UI
 * thread.
 */
package app.comic.shelf;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import core.util.ToastUtil;
import ui.DialogBuilder;

public class RewardAdClickListener implements View.OnClickListener {

    public final WelfareFragment owner;
    public final DialogBuilder dialog;
    /**
     * Passed unchanged to both claim calls, so the finished and skipped outcomes are both recorded
     * against the same order.
     */
    public final String orderId;

    public RewardAdClickListener(WelfareFragment owner, DialogBuilder dialog, String orderId) {
        this.owner = owner;
        this.dialog = dialog;
        this.orderId = orderId;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes first, so it is gone even when the ad fails to load.
        dialog.dialog.dismiss();
        ToastUtil.loadRewardVideoAd(WelfareFragment.rewardAdHost(owner), "", new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load error only shows the SDK's message; nothing is claimed.
                ToastUtil.showToast(message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
                owner.rewardVideoAd = rewardVideoAd;
                owner.rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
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
                        // Watching to the end claims the reward with "1".
                        owner.taskRewardModel.claimTaskReward(orderId, "1");
                    }

                    @Override
                    public void onVideoError() {
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                    }

                    @Override
                    public void onSkippedVideo() {
                        // A skip still claims against the order, with "0", and warns the user
                        // about skipping.
                        owner.taskRewardModel.claimTaskReward(orderId, "0");
                        ToastUtil.showToast(owner.activity, "翻倍失败:观看视频时请勿点击跳过哦~");
                    }
                });
                // Posted to the UI thread so the ad is shown on the main thread whichever thread
                // the load callback used.
                owner.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        owner.rewardVideoAd.showRewardVideoAd(owner.activity);
                        // Dropping the reference after showing means the next click loads a fresh
                        // ad.
                        owner.rewardVideoAd = null;
                    }
                });
            }

            @Override
            public void onRewardVideoCached() {
            }
        });
    }
}
