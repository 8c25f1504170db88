package com.taltario.comic.mvvm.model.bean;

/**
 * Web payment page; a non-empty referer is sent as the Referer header.
 */
public class H5Pay {

    public String payUrl;
    public String referer;

    public String getPayUrl() {
        return payUrl == null ? "" : payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public String getReferer() {
        // Returns "" for null, so one isEmpty check decides whether the header is sent.
        return referer == null ? "" : referer;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }
}
