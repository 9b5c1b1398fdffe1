/*
 * Forwards a page number to PayService's coupon list endpoint through a proxy made from the
 * injected Retrofit. The number is passed unchanged, so the caller and the server decide whether
 * pages start at 0 or 1.
 */
package com.velbenor.booknovel.mvp.model;

import com.velbenor.booknovel.contract.CouponListModel;
import com.velbenor.booknovel.mvp.model.api.PayService;
import com.velbenor.booknovel.mvp.model.entity.ResponseCouponList;

import io.reactivex.Observable;
import retrofit2.Retrofit;

import javax.inject.Inject;

/**
 * The user's coupons, page by page.
 */
public class CouponModel implements CouponListModel {

    private final PayService service;

    @Inject
    public CouponModel(Retrofit retrofit) {
        service = retrofit.create(PayService.class);
    }

    @Override
    public Observable<ResponseCouponList> getCouponList(int page) {
        return service.getCouponList(page);
    }
}
