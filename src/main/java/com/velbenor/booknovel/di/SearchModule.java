package com.velbenor.booknovel.di;

import com.velbenor.booknovel.contract.SearchModel2;
import com.velbenor.booknovel.contract.SearchView2;
import com.velbenor.booknovel.mvp.model.SearchModel;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the keyword search view and model to SearchPresenter, through ProvideMainViewFactory and
 * ProvideSearchViewFactory.
 */
@Module
public class SearchModule {

    private final SearchView2 view;

    public SearchModule(SearchView2 view) {
        this.view = view;
    }

    SearchView2 getSearchView() {
        return view;
    }

    SearchModel2 bindSearchModel(SearchModel model) {
        return model;
    }

    @Provides
    SearchView2 provideSearchView() {
        return ProvideMainViewFactory.provideMainView(this);
    }

    @Provides
    SearchModel2 provideSearchModel(SearchModel model) {
        return ProvideSearchViewFactory.provideSearchView(this, model);
    }
}
