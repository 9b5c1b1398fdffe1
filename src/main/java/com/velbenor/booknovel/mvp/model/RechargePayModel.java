/*
 * Backs the recharge centre through a PayService that Retrofit makes in the constructor. Each
 * method forwards to one endpoint and returns its Observable as it is. getCouponSelect takes a
 * tier's file id, and submitPay hands its map to createOrder.
 */
package com.velbenor.booknovel.mvp.model;

import com.velbenor.booknovel.contract.PayModel;
import com.velbenor.booknovel.mvp.model.api.PayService;
import com.velbenor.booknovel.mvp.model.entity.BaseResponse;
import com.velbenor.booknovel.mvp.model.entity.ResponseCouponSelect;
import com.velbenor.booknovel.mvp.model.entity.ResponsePay;
import com.velbenor.booknovel.mvp.model.entity.ResponsePayShow;
import com.velbenor.booknovel.mvp.model.entity.ResponseRechargeLogin;

import io.reactivex.Observable;
import retrofit2.Retrofit;

import java.util.Map;

import javax.inject.Inject;

/**
 * Recharge centre requests: tiers, coupons for a tier, the login check and the order.
 */
public class RechargePayModel implements PayModel {

    private final PayService service;

    @Inject
    public RechargePayModel(Retrofit retrofit) {
        service = retrofit.create(PayService.class);
    }

    /**
     * fileId goes out as the file_id query value; because it is an int, it is always sent.
     */
    @Override
    public Observable<BaseResponse<ResponseCouponSelect>> getCouponSelect(int fileId) {
        return service.getCouponSelect(fileId);
    }

    @Override
    public Observable<BaseResponse<ResponsePayShow>> getPayShow() {
        return service.getPayShow();
    }

    @Override
    public Observable<BaseResponse<ResponseRechargeLogin>> getRechargeLogin() {
        return service.getRechargeLogin();
    }

    /**
     * Unlike the other three answers, this one has no BaseResponse envelope. Every key and value
     * of params becomes a form field, and Retrofit rejects a null map or a null entry.
     */
    @Override
    public Observable<ResponsePay> submitPay(Map<String, String> params) {
        return service.createOrder(params);
    }
}
