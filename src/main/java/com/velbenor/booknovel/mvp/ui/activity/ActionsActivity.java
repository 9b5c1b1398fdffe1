/*
 * Loads one campaign by its id, shows its content and price, and turns a button tap into an order
 * whose answer starts the chosen payment. isWxPay records which button was tapped, so showPay
 * knows which part of the order answer to use. WeChat is paid by sending a PayReq, and its outcome
 * arrives later through the PayCallback set in onStart. Alipay runs on a worker thread and reports
 * back on the main thread.
 */
package com.velbenor.booknovel.mvp.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alipay.sdk.app.PayTask;
import com.jess.arms.di.component.AppComponent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.app.BaseActivity;
import com.velbenor.booknovel.contract.PaymentView;
import com.velbenor.booknovel.di.ActionsModule;
import com.velbenor.booknovel.di.component.DaggerActionsComponent;
import com.velbenor.booknovel.mvp.model.entity.PayResult;
import com.velbenor.booknovel.mvp.model.entity.PayWxInfoBean;
import com.velbenor.booknovel.mvp.model.entity.ResponseActiveData;
import com.velbenor.booknovel.mvp.model.entity.ResponsePay;
import com.velbenor.booknovel.mvp.presenter.ActionsPresenter;
import com.velbenor.booknovel.utils.ToastUtils;
import com.velbenor.booknovel.wxapi.WXPayEntryActivity;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * A campaign (extra "id"): its text and price, bought through WeChat or Alipay. The WeChat result
 * comes back through WXPayEntryActivity while this screen is started.
 */
public class ActionsActivity extends BaseActivity<ActionsPresenter> implements PaymentView, WXPayEntryActivity.PayCallback {

    private TextView contentTv;
    private TextView priceTv;
    private IWXAPI wxApi;
    /**
     * Null until showActivation runs, so order ignores taps until then.
     */
    private ResponseActiveData active;
    /**
     * Set when the order is placed and read when its answer arrives; a second tap before that
     * answer changes which payment the first answer starts.
     */
    private boolean isWxPay;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerActionsComponent.builder()
                .appComponent(appComponent)
                .actionsModule(new ActionsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_actions;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("活动");
        contentTv = findViewById(R.id.activity_actions_content_tv);
        priceTv = findViewById(R.id.activity_actions_price_tv);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        wxApi.registerApp("YOUR_WX_APP_ID");
        findViewById(R.id.activity_actions_wx_tv).setOnClickListener(v -> order(true));
        findViewById(R.id.activity_actions_ali_tv).setOnClickListener(v -> order(false));
        // Without the extra, getStringExtra returns null and that null id goes to the presenter.
        mPresenter.requestActive(getIntent().getStringExtra("id"));
    }

    /**
     * Orders the campaign's product; nothing happens before the campaign has loaded.
     */
    private void order(boolean wxPay) {
        if (active == null) {
            return;
        }
        isWxPay = wxPay;
        Map<String, String> map = new HashMap<>();
        // All of these values come from the loaded campaign; pay_type is 1 for WeChat and 2 for
        // Alipay.
        map.put("type", active.getType());
        map.put("file_id", active.getFile_id());
        map.put("pay_type", wxPay ? "1" : "2");
        map.put("active_id", active.getId());
        // Only onComplete dismisses this dialog.
        createLoadingDialog(null).show();
        mPresenter.requestPayOrder(map);
    }

    @Override
    public void showActivation(ResponseActiveData data) {
        active = data;
        setTitle(data.getTitle());
        contentTv.setText(data.getContent());
        // The amount is divided by 100 exactly, so "1990" shows as 19.90, and toPlainString keeps
        // it out of exponent form. A non-numeric amount makes the BigDecimal constructor throw.
        priceTv.setText("活动价：￥" + new BigDecimal(data.getAmount()).movePointLeft(2).toPlainString());
    }

    @Override
    public void showPay(ResponsePay responsePay) {
        if (isWxPay) {
            // Without the WeChat app, the order answer is dropped after a toast.
            if (!wxApi.isWXAppInstalled()) {
                ToastUtils.show("请安装微信客户端");
                return;
            }
            PayWxInfoBean info = responsePay.getData().getWx_info();
            // Each field is copied unchanged from wx_info; none of them, the sign included, is
            // computed on the device.
            PayReq request = new PayReq();
            request.appId = info.getAppid();
            request.partnerId = info.getPartnerid();
            request.prepayId = info.getPrepayid();
            request.nonceStr = info.getNoncestr();
            request.timeStamp = info.getTimestamp();
            request.packageValue = info.getPackageValue();
            request.sign = info.getSign();
            wxApi.sendReq(request);
        } else {
            // payV2 blocks until Alipay closes, so it runs on a worker thread.
            String orderInfo = responsePay.getData().getAli_info();
            // The Handler targets the main looper, so the result branches run on the thread where
            // views may be touched.
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                // true asks payV2 to show its own loading UI, and PayResult parses the raw result
                // it returns.
                PayResult result = new PayResult(new PayTask(this).payV2(orderInfo, true));
                main.post(() -> {
                    // Only status 9000 leads to showPaySuccess; every other status goes to
                    // showPayFail.
                    if ("9000".equals(result.getResultStatus())) {
                        showPaySuccess();
                    } else {
                        showPayFail();
                    }
                });
            }).start();
        }
    }

    @Override
    public void showError(String error) {
        ToastUtils.show(error);
    }

    @Override
    public void onComplete() {
        dismissLoadingDialog();
    }

    @Override
    public void showPaySuccess() {
        ToastUtils.show("支付成功");
    }

    @Override
    public void showPayFail() {
        ToastUtils.show("支付失败");
    }

    @Override
    public void showPayCancel() {
        ToastUtils.show("支付已取消");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering while started lets WXPayEntryActivity hand this screen the WeChat outcome.
        WXPayEntryActivity.setPayCallback(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cleared on stop, so no callback points at this screen while it is stopped.
        WXPayEntryActivity.setPayCallback(null);
    }
}
