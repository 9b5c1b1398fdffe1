/**
 * Stand-in for the Alipay SDK's PayTask: there is no Alipay here, so payV2 answers "6001" (not paid) unless a
 * test has set {@link #resultStatusForTest} (e.g. "9000" = paid).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** Set only by a test; null means the payment is not made. */
    public static volatile String resultStatusForTest;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = resultStatusForTest;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status != null ? status : "6001");
        result.put("result", "");
        result.put("memo", status != null ? "" : "未支付");
        return result;
    }
}
