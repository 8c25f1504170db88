package app.ui.listener;

import android.os.CountDownTimer;

import app.databinding.ActivitySafeChangePasswordBinding;

import com.taltario.comic.mvvm.view.activity.SafeChangePasswordActivity;

public class ChangePasswordCountdown extends CountDownTimer {

    public final SafeChangePasswordActivity activity;

    public ChangePasswordCountdown(SafeChangePasswordActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        SafeChangePasswordActivity.resetSendButton(activity);
    }

    @Override
    public void onTick(long l) {
        String t = (l / 1000) + 1 + "";
        ((ActivitySafeChangePasswordBinding) SafeChangePasswordActivity.getBinding(activity)).statusText.setText(t);
    }
}
