/*
 * Binds SearchQueryModel to BookListModel, so for this screen a presenter's searchBooks call
 * fetches a home module's books instead of running a keyword search, while it still reports to a
 * SearchResultView.
 */
package com.velbenor.booknovel.di.module;

import com.velbenor.booknovel.contract.SearchQueryModel;
import com.velbenor.booknovel.contract.SearchResultView;
import com.velbenor.booknovel.mvp.model.BookListModel;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the book list screen and the module list model to its presenter.
 */
@Module
public class BookListModule {

    private final SearchResultView view;

    public BookListModule(SearchResultView view) {
        this.view = view;
    }

    @Provides
    SearchResultView provideView() {
        return view;
    }

    @Provides
    SearchQueryModel provideModel(BookListModel model) {
        return model;
    }
}
