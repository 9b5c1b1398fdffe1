/** Stand-in for the WeChat OpenSDK: a result WeChat hands back; errCode 0 means success. */
package com.tencent.mm.opensdk.modelbase;

public class BaseResp {

    public int errCode;

    private final int type;

    public BaseResp(int type, int errCode) {
        this.type = type;
        this.errCode = errCode;
    }

    /** The command this answers, e.g. ConstantsAPI.COMMAND_PAY_BY_WX. */
    public int getType() {
        return type;
    }
}
