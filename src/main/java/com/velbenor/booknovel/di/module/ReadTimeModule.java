/*
 * Holds the TimeRewardView given at construction and answers TimeReceiveModel requests with the
 * ReadTimeModel that Dagger passes in, returning that instance unchanged.
 */
package com.velbenor.booknovel.di.module;

import com.velbenor.booknovel.contract.TimeReceiveModel;
import com.velbenor.booknovel.contract.TimeRewardView;
import com.velbenor.booknovel.mvp.model.ReadTimeModel;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the reading-time rewards screen and its model to ReadTimePresenter.
 */
@Module
public class ReadTimeModule {

    private final TimeRewardView view;

    public ReadTimeModule(TimeRewardView view) {
        this.view = view;
    }

    @Provides
    TimeRewardView provideView() {
        return view;
    }

    @Provides
    TimeReceiveModel provideModel(ReadTimeModel model) {
        return model;
    }
}
