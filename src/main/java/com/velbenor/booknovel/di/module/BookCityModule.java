/*
 * Binds only the SplashView given to the constructor; the module provides no model, so its
 * component can inject nothing beyond that view and AppComponent's provisions.
 */
package com.velbenor.booknovel.di.module;

import com.velbenor.booknovel.contract.SplashView;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the book city tab strip to its presenter.
 */
@Module
public class BookCityModule {

    private final SplashView view;

    public BookCityModule(SplashView view) {
        this.view = view;
    }

    @Provides
    SplashView provideView() {
        return view;
    }
}
