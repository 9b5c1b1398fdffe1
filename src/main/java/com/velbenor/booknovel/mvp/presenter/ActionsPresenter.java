/*
 * Passes the view's showError and onComplete to PayPresenter, whose call helper runs both
 * requests; the campaign answer is unwrapped to its data first.
 */
package com.velbenor.booknovel.mvp.presenter;

import com.velbenor.booknovel.contract.PaymentModel;
import com.velbenor.booknovel.contract.PaymentView;

import java.util.Map;

import javax.inject.Inject;

/**
 * A campaign: its data by id, and the order for what it sells.
 */
public class ActionsPresenter extends PayPresenter<PaymentModel, PaymentView> {

    @Inject
    public ActionsPresenter(PaymentModel model, PaymentView view) {
        super(model, view, view::showError, view::onComplete);
    }

    public void requestActive(String id) {
        call(mModel.getActive(id), response -> mRootView.showActivation(response.getData()));
    }

    /**
     * params go to the model unchanged; the view gets the whole pay response.
     */
    public void requestPayOrder(Map<String, String> params) {
        call(mModel.pay(params), mRootView::showPay);
    }
}
