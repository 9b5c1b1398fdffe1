/*
 * Reuses the shared response wrapper; its data holds a structured WeChat order object and an
 * Alipay order kept as a single string, either of which may be null.
 */
package com.velbenor.booknovel.mvp.model.entity;

/**
 * Models the pay order JSON: code, msg and the WeChat or Alipay order data.
 */
public class ResponsePay extends BaseResponse<ResponsePay.PayData> {

    /**
     * Models the data object of the pay order JSON.
     */
    public static class PayData {

        private PayWxInfoBean wx_info;
        private String ali_info;

        public PayWxInfoBean getWx_info() {
            return wx_info;
        }

        public String getAli_info() {
            return ali_info;
        }
    }

}
