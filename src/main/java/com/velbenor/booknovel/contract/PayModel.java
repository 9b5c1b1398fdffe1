/*
 * Declares the payment requests: coupon choices for a recharge tier, payment display data,
 * recharge login data and payment submission. The first three wrap their payload in BaseResponse,
 * while submitPay emits ResponsePay directly.
 */
package com.velbenor.booknovel.contract;

import com.jess.arms.mvp.IModel;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseCouponSelect;
import com.velbenor.booknovel.mvp.model.entity.ResponsePay;
import com.velbenor.booknovel.mvp.model.entity.ResponsePayShow;
import com.velbenor.booknovel.mvp.model.entity.ResponseRechargeLogin;

import io.reactivex.Observable;

import java.util.Map;

public interface PayModel extends IModel {

    /**
     * The recharge tier (fileId) selects which coupons are offered.
     */
    Observable<BaseResponse<ResponseCouponSelect>> getCouponSelect(int fileId);

    Observable<BaseResponse<ResponsePayShow>> getPayShow();

    Observable<BaseResponse<ResponseRechargeLogin>> getRechargeLogin();

    /**
     * Takes the payment fields as a string-to-string map rather than typed parameters, so every
     * value must be supplied as text under its key.
     */
    Observable<ResponsePay> submitPay(Map<String, String> params);
}
