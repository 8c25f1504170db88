/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk; the served SDK only passes messages to the WeChat app, which no
 * machine here has): the members the app calls. sendReq answers as WeChat would, by starting the app's own
 * <package>.wxapi.WXEntryActivity with the response: SendAuth an auth code (the user agreed), a share done, a mini-program
 * payment unpaid (cancelled) unless a test calls WXAPIFactory.setPaidForTest(true).
 */
package com.tencent.mm.opensdk.modelbiz;

import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class WXLaunchMiniProgram {
    private WXLaunchMiniProgram() {
    }

    public static final class Req extends BaseReq {
        public static final int MINIPROGRAM_TYPE_RELEASE = 0;

        public String userName;
        public String path;
        public int miniprogramType;
    }

    public static final class Resp extends BaseResp {
        public static final int TYPE = 19;

        public String extMsg;

        @Override
        public int getType() {
            return TYPE;
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString("_launch_wxminiprogram_ext_msg", extMsg);
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            extMsg = bundle.getString("_launch_wxminiprogram_ext_msg");
        }
    }
}
