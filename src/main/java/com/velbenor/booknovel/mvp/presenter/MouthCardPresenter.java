package com.velbenor.booknovel.mvp.presenter;

import com.velbenor.booknovel.app.BasePresenter;
import com.velbenor.booknovel.contract.MonthCardModel;
import com.velbenor.booknovel.contract.MonthCardView;

import java.util.Map;

import javax.inject.Inject;

/**
 * Month card: the cards on sale and bought, a bought card's daily reward and a card's order. A
 * refused request shows the server's message through showError.
 */
public class MouthCardPresenter extends BasePresenter<MonthCardModel, MonthCardView> {

    private static final int OK = 10000;

    @Inject
    public MouthCardPresenter(MonthCardModel model, MonthCardView view) {
        super(model, view);
    }

    public void requestMonthCard() {
        request(mModel.fetchMonthCard(), response -> {
            if (response.getCode() == OK) {
                mRootView.showMonthCard(response.getData());
            } else {
                mRootView.showError(response.getMsg());
            }
            mRootView.onComplete();
        }, this::onError);
    }

    /**
     * Receives today's reward of the bought card with this id.
     */
    public void receiveReward(String id, String position) {
        request(mModel.subscribe(id, position), response -> {
            if (response.getCode() == OK) {
                mRootView.showResult(response);
            } else {
                mRootView.showError(response.getMsg());
            }
            mRootView.onComplete();
        }, this::onError);
    }

    public void requestPayOrder(Map<String, String> options) {
        request(mModel.pay(options), response -> {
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
