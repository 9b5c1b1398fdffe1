/*
 * Posts the form through the model's exchangeReward call and passes the raw response on.
 */
package com.velbenor.booknovel.mvp.presenter;

import com.velbenor.booknovel.app.BasePresenter;
import com.velbenor.booknovel.contract.ExchangeModel;
import com.velbenor.booknovel.contract.ExchangeView;

import javax.inject.Inject;

/**
 * Sends the feedback form and hands the server's answer to the screen.
 */
public class FeedbackPresenter extends BasePresenter<ExchangeModel, ExchangeView> {

    @Inject
    public FeedbackPresenter(ExchangeModel model, ExchangeView view) {
        super(model, view);
    }

    public void submitFeedback(int type, String describe, String phone) {
        request(mModel.exchangeReward(type, describe, phone), response -> {
            // onComplete comes before the result here, the reverse of the other presenters, and
            // failures get only onComplete with no message.
            mRootView.onComplete();
            mRootView.showExchangeResult(response);
        }, e -> mRootView.onComplete());
    }
}
