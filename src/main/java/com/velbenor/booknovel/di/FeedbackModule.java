/*
 * Dagger module for the feedback page. It holds the ExchangeView given at construction and exposes
 * FeedbackModel as ExchangeModel.
 */
package com.velbenor.booknovel.di;

import com.velbenor.booknovel.contract.ExchangeModel;
import com.velbenor.booknovel.contract.ExchangeView;
import com.velbenor.booknovel.mvp.model.FeedbackModel;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the feedback page and its model to the presenter.
 */
@Module
public class FeedbackModule {

    private final ExchangeView view;

    public FeedbackModule(ExchangeView view) {
        this.view = view;
    }

    @Provides
    ExchangeView provideView() {
        return view;
    }

    /**
     * The FeedbackModel argument comes from the graph; this returns it unchanged as the contract
     * type.
     */
    @Provides
    ExchangeModel provideModel(FeedbackModel model) {
        return model;
    }
}
