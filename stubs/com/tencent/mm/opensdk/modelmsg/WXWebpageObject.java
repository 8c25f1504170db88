/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk; the served SDK only passes messages to the WeChat app, which no
 * machine here has): the members the app calls. sendReq answers as WeChat would, by starting the app's own
 * <package>.wxapi.WXEntryActivity with the response: SendAuth an auth code (the user agreed), a share done, a mini-program
 * payment unpaid (cancelled) unless a test calls WXAPIFactory.setPaidForTest(true).
 */
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
