/*
 * Holds the page's ManBeanView, fixed at construction, and answers ManBeanModel requests with a
 * HomeModel. Dagger builds that HomeModel from a Retrofit through its @Inject constructor.
 */
package com.velbenor.booknovel.di.module;

import com.velbenor.booknovel.contract.ManBeanModel;
import com.velbenor.booknovel.contract.ManBeanView;
import com.velbenor.booknovel.mvp.model.HomeModel;

import dagger.Module;
import dagger.Provides;

/**
 * Hands a book city page and the home model to its presenter.
 */
@Module
public class BookCityItemModule {

    private final ManBeanView view;

    public BookCityItemModule(ManBeanView view) {
        this.view = view;
    }

    @Provides
    ManBeanView provideView() {
        return view;
    }

    @Provides
    ManBeanModel provideModel(HomeModel model) {
        return model;
    }
}
