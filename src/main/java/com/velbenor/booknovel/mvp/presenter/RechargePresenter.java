package com.velbenor.booknovel.mvp.presenter;

import com.velbenor.booknovel.app.BasePresenter;
import com.velbenor.booknovel.contract.PayModel;
import com.velbenor.booknovel.contract.PayView;

import java.util.Map;

import javax.inject.Inject;

/**
 * Recharge centre: tiers, coupons for a tier, the login check and the order. A refused request
 * shows the server's message; onComplete ends the loading state.
 */
public class RechargePresenter extends BasePresenter<PayModel, PayView> {

    private static final int OK = 10000;

    @Inject
    public RechargePresenter(PayModel model, PayView view) {
        super(model, view);
    }

    public void getPayShow() {
        request(mModel.getPayShow(), response -> {
            if (response.getCode() == OK) {
                mRootView.showPayShow(response.getData());
            } else {
                mRootView.showToast(response.getMsg());
            }
            mRootView.onComplete();
        }, this::onError);
    }

    /**
     * The user's coupons, split into usable and unusable for the tier with this id.
     */
    public void getCouponList(int fileId) {
        request(mModel.getCouponSelect(fileId), response -> {
            if (response.getCode() == OK) {
                mRootView.showCouponSelect(response.getData());
            } else {
                mRootView.showToast(response.getMsg());
            }
            mRootView.onComplete();
        }, this::onError);
    }

    /**
     * When no login is needed the view goes on to the order, which ends the loading state itself.
     */
    public void checkRechargeLogin() {
        request(mModel.getRechargeLogin(), response -> {
            if (response.getCode() == OK && response.getData() != null) {
                mRootView.showRechargeLogin(response.getData());
                if (response.getData().getIs_recharge_login() == 1) {
                    mRootView.onComplete();
                }
            } else {
                mRootView.showToast(response.getMsg());
                mRootView.onComplete();
            }
        }, this::onError);
    }

    public void createPayOrder(Map<String, String> params) {
        request(mModel.submitPay(params), response -> {
            if (response.getCode() == OK && response.getData() != null) {
                mRootView.showPayResult(response);
            } else {
                mRootView.showToast(response.getMsg());
            }
            mRootView.onComplete();
        }, this::onError);
    }

    private void onError(Throwable throwable) {
        mRootView.showToast("网络异常，请稍后重试");
        mRootView.onComplete();
    }
}
