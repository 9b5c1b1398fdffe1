package com.velbenor.booknovel.mvp.presenter;

import com.velbenor.booknovel.app.BasePresenter;
import com.velbenor.booknovel.contract.CouponModel2;
import com.velbenor.booknovel.contract.CouponView;

import javax.inject.Inject;

/**
 * The user's coupons, one page at a time.
 */
public class CouponPresenter extends BasePresenter<CouponModel2, CouponView> {

    @Inject
    public CouponPresenter(CouponModel2 model, CouponView view) {
        super(model, view);
    }

    public void getCouponList(int page) {
        request(mModel.getCouponList(page), response -> {
            mRootView.showCouponList(response);
            mRootView.onComplete();
        }, throwable -> mRootView.onComplete());
    }
}
