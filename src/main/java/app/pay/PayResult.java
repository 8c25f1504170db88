/*
 * Packs three strings into a JSON object under resultMsg, extraMsg and rawMsg and returns its
 * text, or null if a JSONException occurs. A null argument leaves its key out, since
 * JSONObject.put removes a key given null.
 */
package app.pay;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 构造支付结果JSON
 */

public class PayResult {
    public static String buildResult(String resultMsg,String extraMsg,String rawMsg ) {
        JSONObject jsonObject = null;
        String result = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("resultMsg",resultMsg);
            jsonObject.put("extraMsg",extraMsg);
            jsonObject.put("rawMsg",rawMsg);
            result = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

}
