/*
 * Receives a result code and the JSON text built by PayResult.buildResult.
 */
package app.pay;

/**
 * 支付回调接口
 */
public interface UnionPayCallback  {
    void onResult(String resultCode, String resultInfo);
}
