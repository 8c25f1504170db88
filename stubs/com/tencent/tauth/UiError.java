/*
 * Stand-in for the QQ open SDK (com.tencent.tauth, not served; it only talks to the QQ app): the members the app calls.
 * login answers as a user who agreed (an openid and access token derived from the app id); shares answer done.
 * Answers reach the listener posted on the main Looper.
 */
package com.tencent.tauth;

public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
