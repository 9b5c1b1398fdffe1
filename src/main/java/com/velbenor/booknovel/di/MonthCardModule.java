/*
 * Dagger module for the month card screen. It holds the MonthCardView given at construction and
 * exposes MouthCardModel as MonthCardModel.
 */
package com.velbenor.booknovel.di;

import com.velbenor.booknovel.contract.MonthCardModel;
import com.velbenor.booknovel.contract.MonthCardView;
import com.velbenor.booknovel.mvp.model.MouthCardModel;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the month card screen and its model to the presenter.
 */
@Module
public class MonthCardModule {

    private final MonthCardView view;

    public MonthCardModule(MonthCardView view) {
        this.view = view;
    }

    @Provides
    MonthCardView provideView() {
        return view;
    }

    /**
     * The MouthCardModel argument comes from the graph; this returns it unchanged as the contract
     * type.
     */
    @Provides
    MonthCardModel provideModel(MouthCardModel model) {
        return model;
    }
}
