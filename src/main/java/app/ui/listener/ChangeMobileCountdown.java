/*
 * Drives the countdown on the screen for changing the bound mobile number: each tick writes the
 * seconds left into subtitleText, and when it finishes the activity's countdown reset runs.
 */
package app.ui.listener;

import android.os.CountDownTimer;

import app.databinding.EditFormBinding;

import com.taltario.comic.mvvm.view.activity.SafeChangeBindMobileActivity;

public class ChangeMobileCountdown extends CountDownTimer {

    public final SafeChangeBindMobileActivity activity;

    public ChangeMobileCountdown(SafeChangeBindMobileActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        SafeChangeBindMobileActivity.callResetCountdown(activity);
    }

    /**
     * Shows the truncated seconds plus one, so 59,500 ms left shows 60 and 400 ms shows 1.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        ((EditFormBinding) SafeChangeBindMobileActivity.getBinding(activity)).subtitleText.setText((millisUntilFinished / 1000) + 1 + "");
    }
}
