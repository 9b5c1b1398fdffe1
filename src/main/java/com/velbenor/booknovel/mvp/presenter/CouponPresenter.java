/*
 * Pages are fetched one per call through the base request helper; the caller keeps the page
 * number.
 */
package com.velbenor.booknovel.mvp.presenter;

import com.velbenor.booknovel.app.BasePresenter;
import com.velbenor.booknovel.contract.CouponListModel;
import com.velbenor.booknovel.contract.CouponView;

import javax.inject.Inject;

/**
 * The user's coupons, one page at a time.
 */
public class CouponPresenter extends BasePresenter<CouponListModel, CouponView> {

    @Inject
    public CouponPresenter(CouponListModel model, CouponView view) {
        super(model, view);
    }

    public void getCouponList(int page) {
        // The whole response goes to the view, which reads its code, msg and page; failures only
        // call onComplete.
        request(mModel.getCouponList(page), response -> {
            mRootView.showCouponList(response);
            mRootView.onComplete();
        }, throwable -> mRootView.onComplete());
    }
}
