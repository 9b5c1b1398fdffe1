/*
 * Dagger module for one screen. It holds the PaymentView passed in when the component is built and
 * exposes ActionsModel wherever PaymentModel is asked for.
 */
package com.velbenor.booknovel.di;

import com.velbenor.booknovel.contract.PaymentModel;
import com.velbenor.booknovel.contract.PaymentView;
import com.velbenor.booknovel.mvp.model.ActionsModel;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the campaign screen and its model to the presenter.
 */
@Module
public class ActionsModule {

    private final PaymentView view;

    public ActionsModule(PaymentView view) {
        this.view = view;
    }

    @Provides
    PaymentView provideView() {
        return view;
    }

    /**
     * The ActionsModel argument is supplied by the graph; this only narrows it to the contract.
     */
    @Provides
    PaymentModel provideModel(ActionsModel model) {
        return model;
    }
}
