/*
 * Sends two independent requests whose answers go straight to the view with no code check. Success
 * and failure both end loading with onComplete, and a failure shows no message.
 */
package com.velbenor.booknovel.mvp.presenter;

import com.velbenor.booknovel.app.BasePresenter;
import com.velbenor.booknovel.contract.RankingDataModel;
import com.velbenor.booknovel.contract.RankingView;

import javax.inject.Inject;

/**
 * Loads a channel's ranking kinds, and the books of one kind.
 */
public class RankingItemPresenter extends BasePresenter<RankingDataModel, RankingView> {

    @Inject
    public RankingItemPresenter(RankingDataModel model, RankingView view) {
        super(model, view);
    }

    /**
     * sex is passed to the model unchanged.
     */
    public void getRankingKinds(int sex) {
        request(mModel.fetchRankingLeft(sex), kinds -> {
            mRootView.showRankingLeft(kinds);
            // onComplete follows the show call, so loading ends only after the kinds are in place.
            mRootView.onComplete();
        }, e -> mRootView.onComplete());
    }

    public void getRankingBooks(String rankingId) {
        request(mModel.fetchRankingData(rankingId), books -> {
            mRootView.showRankingData(books);
            mRootView.onComplete();
        }, e -> mRootView.onComplete());
    }
}
