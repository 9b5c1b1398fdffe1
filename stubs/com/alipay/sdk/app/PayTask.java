/**
 * Stand-in for the Alipay SDK's PayTask: there is no Alipay here, so payV2 answers "6001" (not paid) unless a
 * test has set {@link #resultStatusForTest} (e.g. "9000" = paid).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Collections;
import java.util.Map;

public class PayTask {

    /** Set only by a test; null means the payment is not made. */
    public static volatile String resultStatusForTest;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // Ignores orderInfo; the real payV2 opens Alipay and returns that payment's status.
        return Collections.singletonMap("resultStatus", resultStatusForTest != null ? resultStatusForTest : "6001");
    }
}
