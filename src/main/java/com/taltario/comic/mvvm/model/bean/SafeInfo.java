/*
 * Holds the account's security and linking state as plain public fields with getters and setters;
 * only getMobile swaps a null value for "", so callers can show the number without a null check.
 */
package com.taltario.comic.mvvm.model.bean;

/**
 * Account security state; flags are 0/1.
 */
public class SafeInfo {

    public int bindMobile;
    public int bindQQ;
    public int bindWechat;
    public int isPwd;
    /**
     * Stored as received; the swap to "" happens only in getMobile, so a direct read of this
     * public field can still see null.
     */
    public String mobile;

    public int getBindMobile() {
        return bindMobile;
    }

    public void setBindMobile(int bindMobile) {
        this.bindMobile = bindMobile;
    }

    public int getBindQQ() {
        return bindQQ;
    }

    public void setBindQQ(int bindQQ) {
        this.bindQQ = bindQQ;
    }

    public int getBindWechat() {
        return bindWechat;
    }

    public void setBindWechat(int bindWechat) {
        this.bindWechat = bindWechat;
    }

    public int getIsPwd() {
        return isPwd;
    }

    public void setIsPwd(int isPwd) {
        this.isPwd = isPwd;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
