/*
 * Holds the SearchHotView given at construction and answers SearchHotModel requests with the
 * SearchHotWordsModel that Dagger passes in, returning that instance unchanged.
 */
package com.velbenor.booknovel.di.module;

import com.velbenor.booknovel.contract.SearchHotModel;
import com.velbenor.booknovel.contract.SearchHotView;
import com.velbenor.booknovel.mvp.model.SearchHotWordsModel;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the search screen and the hot words model to its hot words presenter.
 */
@Module
public class SearchHotModule {

    private final SearchHotView view;

    public SearchHotModule(SearchHotView view) {
        this.view = view;
    }

    @Provides
    SearchHotView provideView() {
        return view;
    }

    @Provides
    SearchHotModel provideModel(SearchHotWordsModel model) {
        return model;
    }
}
