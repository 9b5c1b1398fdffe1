/** Stand-in for the WeChat OpenSDK: a result WeChat hands back; errCode 0 means success. */
package com.tencent.mm.opensdk.modelbase;

public class BaseResp {

    public int errCode;

    public BaseResp(int errCode) {
        this.errCode = errCode;
    }
}
