/*
 * Stand-in for the QQ open SDK (com.tencent.tauth, not served; it only talks to the QQ app): the members the app calls.
 * login and the shares start AuthActivity (standing in for the QQ app) for a result, as the SDK does; the caller's
 * onActivityResult hands that result to onActivityResultData, which answers the listener: login as a user who agreed
 * (an openid and access token derived from the app id), shares done.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
