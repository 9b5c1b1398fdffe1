/*
 * Each method sends one request through PayPresenter.call. An accepted answer reaches the matching
 * show method and then onComplete runs; a refusal or failure goes to showError instead.
 */
package com.velbenor.booknovel.mvp.presenter;

import com.velbenor.booknovel.contract.MonthCardModel;
import com.velbenor.booknovel.contract.MonthCardView;

import java.util.Map;

import javax.inject.Inject;

/**
 * Month card: the cards on sale and bought, a bought card's daily reward and a card's order.
 */
public class MouthCardPresenter extends PayPresenter<MonthCardModel, MonthCardView> {

    @Inject
    public MouthCardPresenter(MonthCardModel model, MonthCardView view) {
        // Messages go to showError rather than to a toast, unlike the login and recharge
        // presenters.
        super(model, view, view::showError, view::onComplete);
    }

    public void requestMonthCard() {
        call(mModel.fetchMonthCard(), response -> mRootView.showMonthCard(response.getData()));
    }

    /**
     * Receives today's reward of the bought card with this id.
     */
    public void receiveReward(String id, String position) {
        // position is passed to the model unchanged.
        call(mModel.receiveReward(id, position), mRootView::showResult);
    }

    public void requestPayOrder(Map<String, String> options) {
        call(mModel.pay(options), mRootView::showPay);
    }
}
