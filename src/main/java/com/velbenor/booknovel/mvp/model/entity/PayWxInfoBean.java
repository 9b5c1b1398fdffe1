/*
 * A read-only holder of the WeChat pay request values, all of them strings, timestamp included.
 */
package com.velbenor.booknovel.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Models the wx_info JSON: the WeChat pay request fields.
 */
public class PayWxInfoBean {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    /**
     * package is a Java keyword, so the field is named packageValue and the annotation maps the
     * JSON key package onto it.
     */
    @SerializedName("package")
    private String packageValue;
    /**
     * sign is kept exactly as the server sent it; nothing here computes it.
     */
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getSign() {
        return sign;
    }

}
