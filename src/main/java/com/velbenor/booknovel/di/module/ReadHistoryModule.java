/*
 * Binds ShelfBookModel to ReadHistoryModel, so a presenter written against shelf pages receives
 * history pages, and its removeBook deletes history entries rather than shelf books.
 */
package com.velbenor.booknovel.di.module;

import com.velbenor.booknovel.contract.ShelfBookModel;
import com.velbenor.booknovel.contract.ShelfBookView;
import com.velbenor.booknovel.mvp.model.ReadHistoryModel;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the reading history screen and its model to ReadHistoryPresenter.
 */
@Module
public class ReadHistoryModule {

    private final ShelfBookView view;

    public ReadHistoryModule(ShelfBookView view) {
        this.view = view;
    }

    @Provides
    ShelfBookView provideView() {
        return view;
    }

    @Provides
    ShelfBookModel provideModel(ReadHistoryModel model) {
        return model;
    }
}
