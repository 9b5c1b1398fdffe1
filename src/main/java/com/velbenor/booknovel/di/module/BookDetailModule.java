/*
 * Holds the BookDetailView fixed at construction and answers BookDetailModel requests with a
 * BookInfoModel, which Dagger builds from a Retrofit through its @Inject constructor.
 */
package com.velbenor.booknovel.di.module;

import com.velbenor.booknovel.contract.BookDetailModel;
import com.velbenor.booknovel.contract.BookDetailView;
import com.velbenor.booknovel.mvp.model.BookInfoModel;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the book detail page and its model to the presenter.
 */
@Module
public class BookDetailModule {

    private final BookDetailView view;

    public BookDetailModule(BookDetailView view) {
        this.view = view;
    }

    @Provides
    BookDetailView provideView() {
        return view;
    }

    @Provides
    BookDetailModel provideModel(BookInfoModel model) {
        return model;
    }
}
