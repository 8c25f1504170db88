/*
 * Turns a WeChat mini program launch response into a result for the caller's UnionPayCallback. It
 * logs a reflective dump of the response's BaseResp fields, reads the result code and text from
 * the JSON in extMsg, wraps them with PayResult, and hands them to the callback held by the
 * UnionPay singleton.
 */
package app.pay;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class WxRespHandler {
    public WeakReference<Context> contextRef;

    public WxRespHandler(Context context) {
        this.contextRef = new WeakReference<Context>(context);
    }

    /**
     * resp must be a WXLaunchMiniProgram.Resp, as it is cast after the dump.
     */
    public void handleResponse(Context context,BaseResp resp) {
        StringBuilder sb = new StringBuilder();
        sb.append(BaseResp.class.getSimpleName() + "[");
        // Only fields declared on BaseResp itself are listed, not subclass ones, giving e.g.
        // "BaseResp[a:1, b:null]"; the identity check on the last field leaves off the trailing
        // separator.
        Field[] declaredFields = BaseResp.class.getDeclaredFields();
        for (Field field : declaredFields) {
            field.setAccessible(true);
            try {
                sb.append(
                        field == declaredFields[declaredFields.length - 1]
                                ? field.getName() + ":" + field.get(resp)
                                : field.getName() + ":" + field.get(resp) + ", ");
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                Log.d("ddebug", PayResult.class.getSimpleName() + "toJson e.printStackTrace()");
            }
        }
        sb.append("]");
        Log.d("ddebug", PayResult.class.getSimpleName() + "toJson result = " + sb.toString());

        String rawMsg = sb.toString();

        WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) resp;
        String extraMsg = launchMiniProgramResp.extMsg;

        String resultCode = "9999";
        String resultMsg =null;

        // If extMsg is not JSON, resultCode stays 9999 and resultMsg null; if errCode is read but
        // errStr is missing, that code is kept and the message stays null.
        try {
            JSONObject jsonObject = new JSONObject(extraMsg);
            resultCode = jsonObject.getString("errCode");
            resultMsg = jsonObject.getString("errStr");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A null extraMsg leaves its key out of the JSON; rawMsg carries the dump.
        String resultData = PayResult.buildResult(resultMsg,null,rawMsg);

        // getInstance also repoints the singleton's contextRef at this handler's application
        // context.
        if(UnionPay.getInstance(this.contextRef.get()).callback != null) {
            UnionPayCallback callback = UnionPay.getInstance(this.contextRef.get()).callback;
            callback.onResult(resultCode,resultData);
        }

    }
}
