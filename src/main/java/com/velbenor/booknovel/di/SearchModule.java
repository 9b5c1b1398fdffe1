/*
 * Supplies the keyword search result view and its query model to Dagger. Both @Provides methods
 * pass this module instance to the factory classes and return what they give back, rather than
 * returning the value directly.
 */
package com.velbenor.booknovel.di;

import com.velbenor.booknovel.contract.SearchQueryModel;
import com.velbenor.booknovel.contract.SearchResultView;
import com.velbenor.booknovel.mvp.model.SearchModel;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the keyword search view and model to SearchPresenter, through ProvideSearchViewFactory and
 * ProvideSearchModelFactory.
 */
@Module
public class SearchModule {

    private final SearchResultView view;

    public SearchModule(SearchResultView view) {
        this.view = view;
    }

    SearchResultView getSearchView() {
        return view;
    }

    SearchQueryModel bindSearchModel(SearchModel model) {
        return model;
    }

    @Provides
    SearchResultView provideSearchView() {
        return ProvideSearchViewFactory.provideSearchView(this);
    }

    @Provides
    SearchQueryModel provideSearchModel(SearchModel model) {
        return ProvideSearchModelFactory.provideSearchModel(this, model);
    }
}
