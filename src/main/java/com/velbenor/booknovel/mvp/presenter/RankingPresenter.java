/*
 * Holds only its model and view through BasePresenter and sends no requests. A screen-level
 * request would be a new method here that uses mModel and mRootView.
 */
package com.velbenor.booknovel.mvp.presenter;

import com.velbenor.booknovel.app.BasePresenter;
import com.velbenor.booknovel.contract.RankingBaseView;
import com.velbenor.booknovel.contract.RankingModelContract;

import javax.inject.Inject;

/**
 * The ranking screen asks for nothing itself; each channel page loads through
 * RankingItemPresenter.
 */
public class RankingPresenter extends BasePresenter<RankingModelContract, RankingBaseView> {

    @Inject
    public RankingPresenter(RankingModelContract model, RankingBaseView view) {
        super(model, view);
    }
}
