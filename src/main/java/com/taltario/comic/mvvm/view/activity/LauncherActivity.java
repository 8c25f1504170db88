/*
 * Decides what the app's first screen does. When the window first gains focus, it loads a cached
 * Config into AppData. If no "first start-up" time is stored, it shows a privacy-consent dialog;
 * otherwise it goes straight to the coarse-location permission check. Agreeing in the dialog
 * stores that time, so later launches skip it, while declining or cancelling leads to a
 * non-cancelable exit dialog. launchNext is the exit point for every path (dialog, focus handler,
 * onPermissionResult) and chooses between a splash ad and MainActivity, while initView separately
 * prunes the stored comic reading history.
 */
package com.taltario.comic.mvvm.view.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.base.util.AppUtils;
import app.comic.main.data.AppData;
import core.util.ToastUtil;
import ui.util.ActivityNavigator;
import app.databinding.FourTextBinding;
import app.databinding.TextOnly2Binding;
import app.ui.listener.LauncherDismissClickListener;
import app.ui.listener.LauncherSplashAdListener;
import data.dao.HistoryDao;
import ui.base.BasePermissionActivity;
import ui.DialogBuilder;

import com.google.gson.reflect.TypeToken;
import com.taltario.comic.R;
import com.taltario.comic.app.App;
import com.taltario.comic.mvvm.model.bean.Config;
import com.taltario.comic.mvvm.model.bean.dto.DtoComicHistory;

import java.util.ArrayList;
import java.util.List;

public class LauncherActivity extends BasePermissionActivity {

    /**
     * Set after the first focus gain so the startup sequence in onWindowFocusChanged runs once,
     * even though focus returns each time a dialog or the permission prompt closes.
     */
    public boolean started;

    @Override
    public void onPermissionResult(boolean result) {
        // Proceeds whether or not the permission was granted, so a refusal does not stop startup.
        launchNext();
    }

    @Override
    public void initView() {

        List<DtoComicHistory> histories = ToastUtil.getComicHistory();
        // Trim the reading history down to its first 200 entries
        if (histories != null && histories.size() > 200) {
            List ids = new ArrayList<>();
            int index = histories.size();
            // Walks from the last index downward and stops below 200, so only indices 200 and up
            // are collected; with 250 entries, indices 249 down to 200 give 50 ids and entries 0
            // to 199 stay.
            while (--index >= 0) {
                if (index < 200) {
                    break;
                }
                ids.add(histories.get(index).getId());
            }
            if (ids.size() > 0) {
                HistoryDao historyDao =
                        AppUtils.daoSession.getDtoComicHistoryDao();
                try {
                    // Deletes every collected key in one transaction; a failure is only printed,
                    // the history is left as it was and startup continues.
                    historyDao.deleteByKeyInTx(ids);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void showPrivacyDialog() {
        FourTextBinding binding = FourTextBinding.inflate(getLayoutInflater());
        DialogBuilder builder =
                new DialogBuilder(getActivity(), binding.getRoot(), Gravity.CENTER);
        builder.setSize(true, false);
        builder.cancelable = false;
        // Cancelling is treated the same as declining: the consent dialog closes and the exit
        // dialog appears.
        builder.dialog.setOnCancelListener(dialog -> {
            dialog.dismiss();
            showExitDialog(this);
        });
        builder.show();
        binding.text4.setText("欢迎使用" + getResources().getString(R.string.app_name));
        binding.text3.setHighlightColor(ContextCompat.getColor(
                this, R.color.highlight_clear));
        String infoText = "我们非常重视您的隐私保护和个人信息保护，依据最新的法律，在您使用" +
                getResources().getString(R.string.app_name) +
                "App前，请认真阅读并充分理解以下条款：" + "《用户协议》及《隐私政策》" + "如同意以上条款，" +
                "请点击同意开始接受我们的服务。";
        SpannableString spannableString = new SpannableString(infoText);
        // Both titles are found by search because the text embeds the app name, so fixed offsets
        // would shift. Each title, brackets included, is six characters long, hence the +6 span
        // ends below.
        int userAgreementIndex = spannableString.toString().indexOf("《用户协议》");
        int privacyPolicyIndex = spannableString.toString().indexOf("《隐私政策》");
        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("url", AppData.userAgreementUrl);
                ActivityNavigator.startActivity(WebViewActivity.class, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
            }
        };
        spannableString.setSpan(userAgreementSpan, userAgreementIndex, (userAgreementIndex + 6),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                bundle.putString("url", AppData.privacyPolicyUrl);
                ActivityNavigator.startActivity(WebViewActivity.class, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
            }
        };
        spannableString.setSpan(privacyPolicySpan, privacyPolicyIndex,
                (privacyPolicyIndex + 6), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Colours exactly the ranges the two clickable spans cover.
        spannableString.setSpan(new ForegroundColorSpan(
                        ContextCompat.getColor(getActivity(), R.color.privacy_link)),
                userAgreementIndex, (userAgreementIndex + 6),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(
                        ContextCompat.getColor(getActivity(), R.color.privacy_link)),
                privacyPolicyIndex, (privacyPolicyIndex + 6),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 这行代码不能少，不然点击事件无效
        binding.text3.setMovementMethod(LinkMovementMethod.getInstance());
        binding.text3.setText(spannableString);

        // Decline action: closes the consent dialog and shows the exit dialog.
        binding.text1.setOnClickListener(v -> {
            builder.dialog.dismiss();
            showExitDialog(this);
        });
        // Agree action: the stored time is non-zero, so onWindowFocusChanged skips the consent
        // dialog on later launches. A default brightness of 127 is saved, then the same permission
        // check a returning user gets runs.
        binding.text2.setOnClickListener(v -> {
            builder.dialog.dismiss();
            App.initAfterAgreement(getActivity());
            AppUtils.putPref(getActivity(), "first start-up", System.currentTimeMillis());
            AppUtils.putPref(getActivity(), "brightness", 127);
            String[] perms = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
            };
            if (hasPermissions(perms)) {
                launchNext();
            }
        });
        builder.dialog.show();
    }

    public final void launchNext() {
        // The splash ad is used only when the global ad status and this display flag are both 1.
        // Any other value, including 0, opens MainActivity directly.
        if (AppData.config.getAdStatus() == 1 &&
                AppData.config.getAdDisplay().getAd887413910() == 1) {
            ToastUtil.showSplashAd(this, new LauncherSplashAdListener(this));
        } else {
            ActivityNavigator.startActivity(MainActivity.class);
            // Finishing removes the launcher, so Back from MainActivity does not return to it.
            finish();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && !started) {
            // A stored Config replaces AppData.config; when none is stored, the current
            // AppData.config is kept.
            Config config = AppUtils.getPref(getActivity(), "config", new TypeToken<Config>() {
            });
            if (config != null) {
                AppData.config = config;
            }

            long time = AppUtils.getLongPref(getActivity(), "first start-up");
            // Zero means the agree button has never stored a consent time, so the consent dialog
            // is shown first.
            if (time == 0) {
                showPrivacyDialog();
            } else {
                String[] perms = new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                };
                if (hasPermissions(perms)) {
                    launchNext();
                }
            }
            // Set after either branch has started, so a later focus gain (after the dialog or
            // permission prompt) does not repeat the sequence.
            started = true;
        }
    }

    /**
     * Builds a non-cancelable dialog whose only wired action is the label tap, handled by
     * LauncherDismissClickListener with this activity and the builder.
     */
    public static void showExitDialog(LauncherActivity activity) {
        TextOnly2Binding binding = TextOnly2Binding.inflate(activity.getLayoutInflater());
        DialogBuilder builder = new DialogBuilder(activity.getActivity(), binding.getRoot(), Gravity.CENTER);
        builder.setSize(true, false);
        builder.cancelable = false;
        builder.dialog.setCancelable(false);
        builder.show();
        binding.label.setOnClickListener(new LauncherDismissClickListener(activity, builder));
        builder.dialog.show();
    }
}
