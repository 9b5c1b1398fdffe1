/*
 * Receives WeChat's payment result, passes it to the static PayCallback and finishes.
 * setPayCallback has to be called before the payment starts, and the callback is not cleared
 * afterwards.
 */
package com.velbenor.booknovel.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat opens this screen with the result of a payment. The result goes to the pay screen that
 * is started (set through setPayCallback), and this screen closes at once.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * The pay result, by WeChat's errCode: 0 success, -2 cancelled, anything else failed.
     */
    public interface PayCallback {
        void showPaySuccess();

        void showPayFail();

        void showPayCancel();
    }

    /**
     * Static so the pay screen can register without holding a reference to this activity. When it
     * is null, the result is dropped.
     */
    private static PayCallback payCallback;

    public static void setPayCallback(PayCallback callback) {
        payCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onResp closes the screen when the intent carries a result.
        if (!WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false).handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (payCallback != null) {
            if (resp.errCode == 0) {
                payCallback.showPaySuccess();
            } else if (resp.errCode == -2) {
                payCallback.showPayCancel();
            } else {
                payCallback.showPayFail();
            }
        }
        // Finishes after every response, including when no callback is set.
        finish();
    }
}
