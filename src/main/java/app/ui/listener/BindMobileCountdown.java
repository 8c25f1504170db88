/*
 * Drives the mobile-binding countdown: each tick writes the seconds left into cancelText, and when
 * it finishes the activity's countdown reset runs.
 */
package app.ui.listener;

import android.os.CountDownTimer;

import app.databinding.SearchBarBinding;

import com.taltario.comic.mvvm.view.activity.SafeBindMobileActivity;

public class BindMobileCountdown extends CountDownTimer {

    public final SafeBindMobileActivity activity;

    public BindMobileCountdown(SafeBindMobileActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        SafeBindMobileActivity.callResetCountdown(activity);
    }

    /**
     * Shows the truncated seconds plus one, so 59,500 ms left shows 60 and 400 ms shows 1.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        ((SearchBarBinding) SafeBindMobileActivity.getBinding(activity)).cancelText.setText((millisUntilFinished / 1000) + 1 + "");
    }
}
