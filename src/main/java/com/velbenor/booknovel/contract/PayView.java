/*
 * Receives one callback per PayModel response type, plus a toast message, a payment-done signal
 * and onComplete.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IView;
import com.velbenor.booknovel.mvp.model.entity.ResponseCouponSelect;
import com.velbenor.booknovel.mvp.model.entity.ResponsePay;
import com.velbenor.booknovel.mvp.model.entity.ResponsePayShow;
import com.velbenor.booknovel.mvp.model.entity.ResponseRechargeLogin;

public interface PayView extends IView {
    void showCouponSelect(ResponseCouponSelect data);

    void showPayShow(ResponsePayShow data);

    void showRechargeLogin(ResponseRechargeLogin data);

    void showToast(String s);

    void showPayResult(ResponsePay data);

    /**
     * Takes no data, unlike showPayResult, so it only signals that payment finished.
     */
    void showPayDone();

    void onComplete();
}
