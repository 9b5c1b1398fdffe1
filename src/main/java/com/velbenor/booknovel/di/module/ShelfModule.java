/*
 * Holds the ShelfView given at construction and answers ShelfModel requests with a BookShelfModel,
 * which Dagger builds from a Retrofit through its @Inject constructor.
 */
package com.velbenor.booknovel.di.module;

import com.velbenor.booknovel.contract.ShelfModel;
import com.velbenor.booknovel.contract.ShelfView;
import com.velbenor.booknovel.mvp.model.BookShelfModel;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the shelf tab and its model to BookShelfPresenter.
 */
@Module
public class ShelfModule {

    private final ShelfView view;

    public ShelfModule(ShelfView view) {
        this.view = view;
    }

    @Provides
    ShelfView provideView() {
        return view;
    }

    @Provides
    ShelfModel provideModel(BookShelfModel model) {
        return model;
    }
}
