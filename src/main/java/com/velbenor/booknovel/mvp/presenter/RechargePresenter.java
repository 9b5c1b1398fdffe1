/*
 * Sends tiers, coupons and orders as single requests through call. The login check uses step, so
 * the loading state stays open when the flow goes on to an order.
 */
package com.velbenor.booknovel.mvp.presenter;

import com.velbenor.booknovel.contract.PayModel;
import com.velbenor.booknovel.contract.PayView;

import java.util.Map;

import javax.inject.Inject;

/**
 * Recharge centre: tiers, coupons for a tier, the login check and the order.
 */
public class RechargePresenter extends PayPresenter<PayModel, PayView> {

    @Inject
    public RechargePresenter(PayModel model, PayView view) {
        super(model, view, view::showToast, view::onComplete);
    }

    public void getPayShow() {
        call(mModel.getPayShow(), response -> mRootView.showPayShow(response.getData()));
    }

    /**
     * The user's coupons, split into usable and unusable for the tier with this id.
     */
    public void getCouponList(int fileId) {
        call(mModel.getCouponSelect(fileId), response -> mRootView.showCouponSelect(response.getData()));
    }

    /**
     * When no login is needed the view goes on to the order, which ends the loading state itself.
     */
    public void checkRechargeLogin() {
        step(mModel.getRechargeLogin(), response -> {
            mRootView.showRechargeLogin(response.getData());
            // Only a value of 1 ends loading here; any other value leaves it to the order's
            // onComplete.
            if (response.getData().getIs_recharge_login() == 1) {
                mRootView.onComplete();
            }
        });
    }

    public void createPayOrder(Map<String, String> params) {
        // params is sent as given, and the view receives the whole response.
        call(mModel.submitPay(params), mRootView::showPayResult);
    }
}
