/*
 * Starts a payment from a JSON payload by handing it to another app, chosen by the request's type
 * code: a WeChat mini program launch for "01", an Alipay scan-code intent for "02" and an Alipay
 * mini program deep link for "04"; any other code does nothing. A single shared instance holds a
 * weak reference to the latest caller's context, plus the callback. Some failures, such as a
 * collected context or a missing Alipay install, are reported through that callback with a code
 * and PayResult JSON; others only show a toast. WxRespHandler turns a WeChat launch response into
 * a callback result by looking up the same instance, so the callback must be set before pay and
 * kept until WeChat answers.
 */
package app.pay;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import core.text.ArithHelper;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/***聚合支付 微信支付*/
public class UnionPay {
    /**
     * Weak, so the static instance does not keep a screen alive; the pay branches report 9999 when
     * get() returns null, and showToast just skips.
     */
    public WeakReference<Context> contextRef;//context
    /**
     * Set by the caller and read both by pay and, through getInstance, by WxRespHandler; when
     * null, results are dropped.
     */
    public UnionPayCallback callback;
    public static Object lock = new Object();
    public static UnionPay instance;
    /**
     * Built once from the first context's application context; later getInstance calls do not
     * replace it.
     */
    public WxRespHandler responseHandler;//微信的返回消息处理器

    /**
     * Creates the instance on the first call with double-checked locking, and on every call,
     * including WxRespHandler's, repoints contextRef at the given context.
     */
    public static UnionPay getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new UnionPay(context);
                }
            }
        }
        // The latest caller's context, as an earlier screen's may have been collected.
        instance.contextRef = new WeakReference<Context>(context);
        return  instance;
    }

    public UnionPay(Context context) {
        this.contextRef = new WeakReference<Context>(context);
        //1、新建一个IWXAPI对象用于和微信交互
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        //2、初始化WxRespHandler
        responseHandler = new WxRespHandler(context.getApplicationContext());
    }

    /**发起支付*/
    public void pay(UnionPayRequest request) {
        try {
            // A payload that is not valid JSON, or a missing qrCode read with getString, lands in
            // the outer catch and ends without any callback.
            JSONObject object = new JSONObject(request.data);
            if ("01".equals(request.payType)) {
                //微信小程序支付
                String wxAppId = "";
                //获取小程序路径 和userName
                String miniUser = "";
                String miniPath = "";
                // getString throws when appid is missing, which jumps to the catch; optString
                // returns "" for absent keys, so a missing user or path only leads to the toast
                // and early return.
                try {
                    wxAppId = object.getString("appid");
                    miniUser = object.optString("miniuser");
                    miniPath = object.optString("minipath");
                    if(TextUtils.isEmpty(miniUser) || TextUtils.isEmpty(miniPath)) {
                        showToast("");
                        return;
                    }

                }catch (JSONException e) {
                    //没取到 就用默认的吧
                    miniUser = "";
                    miniPath = "";
                    e.printStackTrace();
                }
                // These defaults only matter after the catch, because empty values from a
                // successful read have already returned.
                if(TextUtils.isEmpty(miniUser)) {
                    miniUser = "";
                }
                // For example minipath "pages/pay" becomes "pages/pay?appPayRequest=", and the
                // URL-encoded payload is appended next.
                if(TextUtils.isEmpty(miniPath)) {
                    miniPath = "pages/appPay/index?appPayRequest=";
                } else {
                    miniPath = miniPath + "?appPayRequest=";
                }
                Context context = this.contextRef.get();
                if (context != null) {
                    // A new IWXAPI is made for each launch with the payload's appid; sendReq hands
                    // the request to WeChat.
                    IWXAPI api = WXAPIFactory.createWXAPI(context, wxAppId);//此处需要传入微信的appId
                    // The whole raw payload is percent-encoded so its JSON fits in one query
                    // value; an empty payload encodes to "", leaving only the path prefix.
                    String data = miniPath+urlEncode(request.data);
                    WXLaunchMiniProgram.Req req2 = new WXLaunchMiniProgram.Req();
                    req2.userName = miniUser; // 小程序原始id
                    req2.path = data;         // 原生参数
                    req2.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版 MINIPROGRAM_TYPE_RELEASE:正式版
                    api.sendReq(req2);
                } else {
                    if (this.callback != null) {
                        UnionPayCallback callback = this.callback;
                        callback.onResult("9999", PayResult.buildResult("传入的上下文环境不能为空", "", null));
                    }
                }
            } else if ("02".equals(request.payType)) {
                //支付宝扫码支付
                final String qrCode = object.getString("qrCode");//从支付串中获取 qrcode
                String qrcodeStr = qrCode.split("/")[qrCode.split("/").length - 1];//url地址后的一串字符串
                Context context = this.contextRef.get();
                if (context != null) {
                    PackageManager packageManager= context.getPackageManager();
                    boolean unionInApp =false;
                    try {
                        // Throws NameNotFoundException when the Alipay package is not installed,
                        // which leaves unionInApp false and leads to result code 1003.
                        PackageInfo info = packageManager.getPackageInfo("com.eg.android.AlipayGphone",0);
                        if(info != null) {
                            unionInApp = true;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    if (unionInApp) {
                        String uri2 = "intent://platformapi/startapp?saId=10000007&clientVersion=3.7.0.0718&qrcode=https%3A%2F%2Fqr.alipay.com%2F{urlCode}%3F_s%3Dweb-other&_t=1472443966571#Intent;scheme=alipayqr;package=com.eg.android.AlipayGphone;end";
                        // Only the extracted segment is placed into the fixed intent URI; the rest
                        // of the string is used as it is.
                        String uri = uri2.replace("{urlCode}", qrcodeStr);
                        try {
                            // URI_INTENT_SCHEME reads the scheme and package from the #Intent
                            // fragment, so the intent targets the Alipay package; a parse or
                            // launch failure is only printed and the callback hears nothing.
                            final Intent intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }

                    } else {
                        //没有安装支付宝 提示客户 不能支付
                        if (this.callback != null) {
                            UnionPayCallback callback = this.callback;
                            callback.onResult("1003", PayResult.buildResult(UnionPay.codeToMessage("1003"), null, null));
                        }
                    }
                } else {
                    if (this.callback != null) {
                        UnionPayCallback callback = this.callback;
                        callback.onResult("9999", PayResult.buildResult("传入的上下文环境不能为空", "", null));
                    }
                }
            }else if ("04".equals(request.payType)) {
                // Unlike the "01" branch, every key here is read with optString, so a missing key
                // never reaches the outer catch.
                String miniuser = object.optString("miniuser");
                String minipath = object.optString("minipath");
                String appScheme = object.optString("appScheme");
                appScheme = parseAppScheme(appScheme);
                // An empty scheme only shows a toast; the launch still goes ahead with an empty
                // thirdPartSchema value.
                if (TextUtils.isEmpty(appScheme)) {
                    showToast("");
                }

                // A missing user or path stops here, because the deep link needs both.
                if(TextUtils.isEmpty(miniuser) || TextUtils.isEmpty(minipath)) {
                    showToast("");
                    return;
                }

                Context context = this.contextRef.get();
                if (context != null) {
                    jumpAlipayMiniProgram(context,miniuser,appScheme,minipath,request.data);
                } else {
                    if (this.callback != null) {
                        UnionPayCallback callback = this.callback;
                        callback.onResult("9999", PayResult.buildResult("传入的上下文环境不能为空", "", null));
                    }
                }
            }

            } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据支付结果 返回code 转化成 错误消息
     * @param code
     * @return
     */
    public static String codeToMessage(String code) {
        // Matches by exact string only, so "05" or " 1000" fall through to the final empty return;
        // pay uses this for code 1003.
        if("0000".equals(code)) {
            return "支付请求发送成功，商户订单是否成功支付应该以商户后台收到支付结果";
        }
        if("9999".equals(code)) {
            return "其他支付错误";
        }
        if("1001".equals(code)) {
            return "";
        }
        if("1003".equals(code)) {
            return "";
        }
        if("2001".equals(code)) {
            return "订单处理中，支付结果未知(有可能已经支付成功)，请通过后台接口查询订单状态";
        }
        if("2002".equals(code)) {
            return "";
        }
        if("2003".equals(code)) {
            return "";
        }
        if("005".equals(code)) {
            return "";
        }
        if("1000".equals(code)) {
            return "用户取消支付";
        }
        if("1002".equals(code)) {
            return "";
        }
        if("006".equals(code)) {
            return "";
        }
        if("007".equals(code)) {
            return "被屏蔽所有操作，可能由于签名不正确或无权限";
        }
        return "";
    }

    /**
     * Returns "" for null or empty input and on any encoding error, logging both under the
     * SdkManager tag. The bytes are read back as UTF-8, then URLEncoder encodes with UTF-8, so a
     * space becomes "+" and "=" becomes "%3D".
     */
    public String urlEncode(final String s) {
        if (TextUtils.isEmpty(s)) {
            Log.e("SdkManager", "URLEncoded Empty error:".concat(String.valueOf(s)));
            return "";
        }
        try {
            String iso88591String = new String(s.getBytes(), "UTF-8");
            return URLEncoder.encode(iso88591String, "UTF-8");
        } catch (Exception ex) {
            Log.e("SdkManager", "URLEncoded error:".concat(String.valueOf(s)), ex);
            return "";
        }
    }

    /** 跳转支付宝小程序 */
    public void jumpAlipayMiniProgram(Context context,String miniuser,String appScheme,String minipath,String dataString) {
        String uri = "";
        // The page suffix and query values are percent-encoded, so "appPayRequest=x" becomes
        // "appPayRequest%3Dx", while appScheme, miniuser and minipath go in unencoded. Any
        // exception, such as no app handling the alipays scheme, is only printed.
        try {
            //支付宝 小程序
            uri="alipays://platformapi/startapp?thirdPartSchema="+appScheme
                    +"&ap_framework_sceneId=1300&chInfo=ch_outerUrl&appId="+miniuser//支付宝小程序id
                    +"&page="+minipath+"?"+urlEncode("appPayRequest="+dataString)
                    +"&query="+urlEncode("ap_framework_sceneId="+"1300");
            Log.d("ddebug", "jumpAlipayMiniPro  uri = " + uri);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析 支付宝小程序的支付串
     * @param appScheme
     * @return
     */
    public String parseAppScheme(String appScheme) {
        // Null or empty input comes straight back.
        if (TextUtils.isEmpty(appScheme)) {
            return appScheme;
        }
        String[] appSchemes= appScheme.split(";");
        boolean isNeedParse = false;//是否需要解析
        if (appSchemes.length > 1) {
            isNeedParse = true;
        } else  if(appSchemes[0].contains(":")) {
            isNeedParse = true;
        }
        String result = "";
        if (isNeedParse) {
            for(String value : appSchemes) {
                if (value == null || value.equals("")) {
                    continue;
                }
                value = value.trim();
                if (value.startsWith("Android:")) {
                    result = value.replace("Android:", "");
                } else if (value.startsWith("android:")) {
                    result = value.replace("android:", "");
                }
            }
        } else {
            // A single entry without a colon cannot contain "://", so it always goes through
            // ArithHelper.format.
            result = appSchemes[0];
            return !result.contains("://") ? ArithHelper.format(result, "") : result;
        }
        // Values that already carry "://" are returned as they are; others, including an empty
        // result, go through ArithHelper.format.
        if(!result.contains("://")) {
            result = ArithHelper.format(result, "");
        }
        Log.d("ddebug","310 result = "+result);
        return result;
    }

    /** 弹出toast */
    public final void showToast(String message) {
        // Shows nothing once the context has been collected.
        Context context= this.contextRef.get();
        if (context != null) {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
            toast.show();
        }
    }
}
