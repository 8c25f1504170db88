package app.account;

import app.pay.UnionPayCallback;

/**
 * Result of a UnionPay payment: the result code and the result JSON.
 */
public interface ResultCallback extends UnionPayCallback {
    /**
     * Both values arrive as plain strings, with data still unparsed JSON.
     */
    void onResult(String code, String data);
}
