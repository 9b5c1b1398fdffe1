package com.velbenor.booknovel.mvp.presenter;

import com.velbenor.booknovel.app.BasePresenter;
import com.velbenor.booknovel.contract.PaymentModel;
import com.velbenor.booknovel.contract.PaymentView;

import java.util.Map;

import javax.inject.Inject;

/**
 * A campaign: its data by id, and the order for what it sells.
 */
public class ActionsPresenter extends BasePresenter<PaymentModel, PaymentView> {

    private static final int OK = 10000;

    @Inject
    public ActionsPresenter(PaymentModel model, PaymentView view) {
        super(model, view);
    }

    public void requestActive(String id) {
        request(mModel.activate(id), response -> {
            if (response.getCode() == OK && response.getData() != null) {
                mRootView.showActivation(response.getData());
            } else {
                mRootView.showError(response.getMsg());
            }
            mRootView.onComplete();
        }, this::onError);
    }

    public void requestPayOrder(Map<String, String> params) {
        request(mModel.pay(params), response -> {
            if (response.getCode() == OK && response.getData() != null) {
                mRootView.showPay(response);
            } else {
                mRootView.showError(response.getMsg());
            }
            mRootView.onComplete();
        }, this::onError);
    }

    private void onError(Throwable throwable) {
        mRootView.showError("网络异常，请稍后重试");
        mRootView.onComplete();
    }
}
