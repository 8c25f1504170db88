/*
 * Starts payments for the stored activity with two providers, each taking Base64-encoded order
 * data and decoding it first. The Alipay path blocks in PayTask on a new thread and maps
 * resultStatus to an app event or a toast. The UnionPay path hands a request to a shared UnionPay
 * instance and reacts through its callback. Success in both paths is announced by posting
 * EventMessage 110, with 3 for Alipay and 2 for UnionPay.
 */
package app.account;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import app.base.lib.event.EventMessage;
import app.base.util.Base64Util;
import app.util.core.helper.AppHelper;
import core.util.ToastUtil;
import app.pay.UnionPay;
import app.pay.UnionPayCallback;
import app.pay.UnionPayRequest;

public class PaymentHelper {

    public Activity activity;
    public PaymentHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * 调用支付宝SDK请求支付
     */
    public void payAlipay(final String orderInfo) {
        // payV2 waits for the payment flow to finish, so it runs on its own thread rather than the
        // caller's.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                String orderInfoStr = Base64Util.decode(orderInfo);
                // Passing true lets the SDK show its loading view while the payment runs.
                Map<String, String> result = alipay.payV2(orderInfoStr, true);
                // A missing result or a missing status ends the run with no event and no toast.
                if (result == null) {
                    return;
                }
                String resultStatus = result.get("resultStatus");
                if (resultStatus == null) {
                    return;
                }

                switch (resultStatus) {
                        /*
                         *9000:订单支付成功
                         * 8000:正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态
                         * 4000:订单支付失败
                         * 5000:重复请求
                         * 6001:用户中途取消
                         * 6002:网络连接出错
                         * 6004:支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态
                         */
                    case "9000":
                        AppHelper.post(new EventMessage(110, 3));
                        break;
                    case "8000":
                        ToastUtil.showToast("支付失败");
                        break;
                    // A user cancel (6001) is silent. Every other listed code shows the same
                    // failure toast, and any unlisted code does nothing.
                    case "6001":
                        break;
                    case "6002":
                        ToastUtil.showToast("支付失败");
                        break;
                    case "6004":
                        ToastUtil.showToast("支付失败");
                        break;
                    case "4000":
                        ToastUtil.showToast("支付失败");
                        break;
                    case "5000":
                        ToastUtil.showToast("支付失败");
                        break;
                }
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Builds a request with payType 01 and the decoded order, starts the payment, then sets the
     * callback that handles its result.
     */
    public void payUnionPay(final String orderInfo) {
        String orderInfoStr = Base64Util.decode(orderInfo);
        UnionPayRequest request = new UnionPayRequest();
        request.payType = "01";
        request.data = orderInfoStr;
        UnionPay unionPay = UnionPay.getInstance(activity);
        unionPay.pay(request);
        unionPay.callback = new UnionPayCallback() {
            @Override
            public void onResult(String s, String s1) {
                // 0000 posts the success event and 1000 shows a cancel toast. Any other code shows
                // a failure toast with the code appended, e.g. 2001 shows the text followed by
                // 2001.
                switch (s) {
                    case "0000":
                        AppHelper.post(new EventMessage(110, 2));
                        break;
                    case "1000":
                        ToastUtil.showToast("支付取消");
                        break;
                    default:
                        ToastUtil.showToast("支付失败"+s);
                        break;
                }
                String ss = "================s="+s;
                String ss1 = "================s1="+s1;
            }
        };

    }
}
