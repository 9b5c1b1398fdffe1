/*
 * Dagger module for a ranking channel page. It holds the RankingView given at construction. The
 * view is provided through ProvideRankingViewFactory, which is passed this module, and
 * RankingModel is exposed as RankingDataModel.
 */
package com.velbenor.booknovel.di;

import com.velbenor.booknovel.contract.RankingDataModel;
import com.velbenor.booknovel.contract.RankingView;
import com.velbenor.booknovel.mvp.model.RankingModel;

import dagger.Module;
import dagger.Provides;

/**
 * Hands a ranking channel page and the ranking model to its presenter; the view goes through
 * ProvideRankingViewFactory.
 */
@Module
public class RankingViewModule {

    private final RankingView view;

    public RankingViewModule(RankingView view) {
        this.view = view;
    }

    RankingView getRankingView() {
        return view;
    }

    @Provides
    RankingView provideRankingView() {
        // The module passes itself to ProvideRankingViewFactory, which produces the provided view.
        return ProvideRankingViewFactory.provideRankingView(this);
    }

    @Provides
    RankingDataModel provideModel(RankingModel model) {
        return model;
    }
}
