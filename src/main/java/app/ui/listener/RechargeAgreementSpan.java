/*
 * A clickable span for the wallet screen. It opens WebViewActivity with the title 充值协议 (recharge
 * agreement) and the URL from AppData.rechargeAgreementUrl, then dismisses the wallet's protocol
 * dialog.
 */
package app.ui.listener;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.comic.main.data.AppData;
import ui.util.ActivityNavigator;

import com.taltario.comic.mvvm.view.activity.WalletActivity;
import com.taltario.comic.mvvm.view.activity.WebViewActivity;

public class RechargeAgreementSpan extends ClickableSpan {
    public final WalletActivity activity;

    public RechargeAgreementSpan(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "充值协议");
        bundle.putString("url", AppData.rechargeAgreementUrl);
        ActivityNavigator.startActivity(WebViewActivity.class, bundle);
        // The page is launched first and the dialog is dismissed afterwards; this needs
        // protocolDialog to be built already, since a null dialog would throw here.
        this.activity.protocolDialog.dialog.dismiss();
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {

    }
}
