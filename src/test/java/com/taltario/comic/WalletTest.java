/*
 * Tests the wallet and VIP pages. It checks the balance and package list, the recharge notes and
 * their link, and that buying needs a login. It also covers the checkout popup, where a payment
 * way is picked and confirmed. Payment results are unpaid unless WXAPIFactory.setPaidForTest(true)
 * is set. Payment apps count as installed only after install registers their package. The @After
 * method resets the paid flag and the static UnionPay instance.
 */
package com.taltario.comic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.CheckoutCounter;
import com.taltario.comic.mvvm.model.bean.UserInfo;
import com.taltario.comic.mvvm.view.activity.LoginSmsActivity;
import com.taltario.comic.mvvm.view.activity.VipActivityV2;
import com.taltario.comic.mvvm.view.activity.WalletActivity;
import com.taltario.comic.mvvm.view.activity.WebViewActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.comic.main.data.AppData;
import app.comic.reader.popup.CheckoutPopup;
import app.pay.UnionPay;

/** Wallet, VIP and payment (the payment stand-ins answer unpaid). */
public class WalletTest extends AppTest {

    /**
     * Runs after every test, including failed ones, so a paid flag set in one test cannot carry
     * over.
     */
    @After
    public void unpaid() {
        WXAPIFactory.setPaidForTest(false);
        UnionPay.instance = null; // the app keeps it for the process; each test has a new Application
    }

    /**
     * Registers the package with the shadow package manager, so the app's installed check finds
     * it.
     */
    private void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(app().getPackageManager()).installPackage(info);
    }

    /**
     * Lays the list out first, because holders exist only after layout: exactly 1080 px wide and
     * at most 4000 px tall.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private WalletActivity wallet() {
        WalletActivity w = (WalletActivity) start(new Intent(app(), WalletActivity.class));
        // Waits until both the package list and the checkout counters have arrived, for up to 5 s.
        assertTrue("no packages", waitFor(() -> w.payAdapter.getItemCount() > 0 && w.checkoutCounters != null, 5000));
        return w;
    }

    /** Picks a payment way in the checkout popup and confirms it. */
    private void pay(CheckoutPopup popup, String type) {
        assertTrue(popup.dialog.isShowing());
        // Clicks each row whose type matches. If none matches, text1 confirms with whatever way is
        // already selected.
        for (int i = 0; i < popup.adapter.getItemCount(); i++) {
            if (type.equals(((CheckoutCounter) popup.adapter.items.get(i)).getType())) row(popup.binding.recyclerView, i).performClick();
        }
        popup.binding.text1.performClick();
    }

    @Test
    public void balancePackagesAndRechargeNotes() {
        UserInfo me = DetailsTest.signIn();
        WalletActivity w = wallet();
        // The balance shown in titleText is the signed-in user's score.
        assertEquals(String.valueOf(me.getScore()), w.binding.titleText.getText().toString());
        assertEquals(3, w.checkoutCounters.size());
        // image2 opens the recharge notes dialog; its first link opens the recharge agreement.
        w.binding.image2.performClick();
        assertTrue(w.protocolDialog.isShowing());
        TextView notes = w.dialogBinding.label;
        ClickableSpan[] links = ((Spanned) notes.getText()).getSpans(0, notes.getText().length(), ClickableSpan.class);
        links[0].onClick(notes);
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(AppData.rechargeAgreementUrl, web.getStringExtra("url"));
        // image3 leads to the VIP page.
        w.binding.image3.performClick();
        assertEquals(VipActivityV2.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void buyingNeedsLogin() {
        AppData.userInfoLiveData.setValue(new Bean<>());
        WalletActivity w = wallet();
        // Logged out, tapping a package opens the SMS login instead of the checkout popup.
        row(w.binding.listView, 0).performClick();
        assertFalse(w.payPopup.dialog.isShowing());
        assertEquals(LoginSmsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void unpaidOrderKeepsTheBalanceAndPaidClosesThePage() {
        UserInfo me = DetailsTest.signIn();
        WalletActivity w = wallet();
        row(w.binding.listView, 0).performClick();
        // Way "2" without com.tencent.mm installed only shows the not-installed toast.
        pay(w.payPopup, "2");
        assertEquals("微信未安装", ShadowToast.getTextOfLatestToast());

        install("com.tencent.mm");
        row(w.binding.listView, 0).performClick();
        assertEquals("600 coins金币++300 first top-up", w.payPopup.binding.text2.getText().toString());
        pay(w.payPopup, "2");
        // Confirming closes the popup. The payment activity starts asynchronously, so the test
        // waits for it before following it.
        assertFalse(w.payPopup.dialog.isShowing());
        assertTrue("WeChat not asked", waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null, 5000));
        follow();
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertFalse(w.isFinishing());
        // An unpaid order leaves both the page and the shown balance unchanged.
        assertEquals(String.valueOf(me.getScore()), w.binding.titleText.getText().toString());

        WXAPIFactory.setPaidForTest(true);
        UnionPay.instance.contextRef.clear(); // the screen that paid first is gone
        // The second package, paid by way "5" with the paid flag on, must close the wallet.
        row(w.binding.listView, 1).performClick();
        pay(w.payPopup, "5");
        assertTrue(waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null, 5000));
        follow();
        idle();
        assertTrue("a paid order closes the wallet", w.isFinishing());
    }

    @Test
    public void alipayWayOpensTheH5Order() {
        DetailsTest.signIn();
        install("com.eg.android.AlipayGphone");
        WalletActivity w = wallet();
        row(w.binding.listView, 0).performClick();
        // Way "6" with com.eg.android.AlipayGphone installed opens a WebViewActivity whose url
        // carries an order_no query.
        pay(w.payPopup, "6");
        assertTrue(waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null, 5000));
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").contains("pay/page?order_no="));
    }

    @Test
    public void vipPlansAndUnpaidPurchase() {
        AppData.userInfoLiveData.setValue(new Bean<>());
        VipActivityV2 out = (VipActivityV2) start(new Intent(app(), VipActivityV2.class));
        // Logged out, the VIP button also leads to the SMS login.
        out.binding.authorView.performClick();
        assertEquals(LoginSmsActivity.class.getName(), nextStarted().getComponent().getClassName());

        DetailsTest.signIn();
        install("com.tencent.mm");
        VipActivityV2 v = (VipActivityV2) start(new Intent(app(), VipActivityV2.class));
        assertTrue("no plans", waitFor(() -> v.payAdapter.getItemCount() > 0 && v.counters != null, 5000));
        assertEquals("立即开通", v.binding.authorView.getText().toString());
        v.binding.authorView.performClick();
        // The popup's text2 shows the first plan's title.
        assertEquals(v.payAdapter.getItem(0).getTitle(), v.checkoutPopup.binding.text2.getText().toString());
        pay(v.checkoutPopup, "2");
        assertTrue(waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null, 5000));
        follow();
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertFalse(v.isFinishing());
    }
}
