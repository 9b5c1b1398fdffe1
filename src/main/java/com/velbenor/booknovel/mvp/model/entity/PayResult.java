/*
 * Copies resultStatus and result out of the map once, in the constructor; a missing key gives
 * null, and a null map throws NullPointerException.
 */
package com.velbenor.booknovel.mvp.model.entity;

import java.util.Map;

/**
 * Wraps the result map that Alipay's payV2 returns (not JSON).
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

}
