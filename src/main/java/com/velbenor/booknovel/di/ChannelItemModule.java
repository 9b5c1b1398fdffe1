/*
 * Dagger module for one channel page. It holds the SearchResultView given at construction and
 * exposes SearchModel as SearchQueryModel.
 */
package com.velbenor.booknovel.di;

import com.velbenor.booknovel.contract.SearchQueryModel;
import com.velbenor.booknovel.contract.SearchResultView;
import com.velbenor.booknovel.mvp.model.SearchModel;

import dagger.Module;
import dagger.Provides;

/**
 * Hands a channel page and the search model to its presenter.
 */
@Module
public class ChannelItemModule {

    private final SearchResultView view;

    public ChannelItemModule(SearchResultView view) {
        this.view = view;
    }

    @Provides
    SearchResultView provideView() {
        return view;
    }

    /**
     * The SearchModel argument comes from the graph; this only returns it as the contract type.
     */
    @Provides
    SearchQueryModel provideModel(SearchModel model) {
        return model;
    }
}
