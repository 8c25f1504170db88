/*
 * Holds an app id and an app secret. Both getters return "" when unset, so a missing credential
 * shows up as an empty string rather than null.
 */
package com.taltario.comic.mvvm.model.bean;

/**
 * WeChat app credentials, decoded from the Base64 login_config data.
 */
public class LoginConfig {

    public String appid;
    public String appsecret;

    public String getAppid() {
        return appid == null ? "" : appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getAppsecret() {
        return appsecret == null ? "" : appsecret;
    }

    public void setAppsecret(String appsecret) {
        this.appsecret = appsecret;
    }
}
