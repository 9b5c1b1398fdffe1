/** Stand-in for the WeChat OpenSDK: the app's handle on WeChat, which is never installed here. */
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    int getWXAppSupportAPI();

    boolean sendReq(BaseReq req);

    /** Hands a result carried by {@code intent} to {@code handler}; false when it carries none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
