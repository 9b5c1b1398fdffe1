/*
 * Dagger module that keeps the RankingBaseView given at construction and binds RankingModel as the
 * RankingModelContract implementation.
 */
package com.velbenor.booknovel.di;

import com.velbenor.booknovel.contract.RankingBaseView;
import com.velbenor.booknovel.contract.RankingModelContract;
import com.velbenor.booknovel.mvp.model.RankingModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RankingModule {

    private RankingBaseView view;

    public RankingModule(RankingBaseView view) {
        this.view = view;
    }

    @Provides
    RankingBaseView getView(){
        return view;
    }

    @Provides
    RankingModelContract bindRankingModel(RankingModel model) {
        return model;
    }

}
