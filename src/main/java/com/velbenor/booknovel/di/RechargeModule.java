/*
 * Binds the PayView passed to the constructor and answers PayModel requests with a
 * RechargePayModel, which Dagger supplies as an argument and this module returns unchanged.
 */
package com.velbenor.booknovel.di;

import com.velbenor.booknovel.contract.PayModel;
import com.velbenor.booknovel.contract.PayView;
import com.velbenor.booknovel.mvp.model.RechargePayModel;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the recharge centre and its model to the presenter.
 */
@Module
public class RechargeModule {

    private final PayView view;

    public RechargeModule(PayView view) {
        this.view = view;
    }

    @Provides
    PayView provideView() {
        return view;
    }

    @Provides
    PayModel provideModel(RechargePayModel model) {
        return model;
    }
}
