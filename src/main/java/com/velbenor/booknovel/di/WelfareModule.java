/*
 * Supplies the RewardView fixed at construction and answers TaskModel requests with a
 * WelfareModel, which Dagger passes in as an argument and this module returns as is.
 */
package com.velbenor.booknovel.di;

import com.velbenor.booknovel.contract.RewardView;
import com.velbenor.booknovel.contract.TaskModel;
import com.velbenor.booknovel.mvp.model.WelfareModel;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the welfare tab's view and its model.
 */
@Module
public class WelfareModule {

    private final RewardView view;

    public WelfareModule(RewardView view) {
        this.view = view;
    }

    @Provides
    RewardView provideView() {
        return view;
    }

    @Provides
    TaskModel provideModel(WelfareModel model) {
        return model;
    }
}
