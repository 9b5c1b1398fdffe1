package com.velbenor.booknovel.di;

import com.velbenor.booknovel.contract.SearchModel2;
import com.velbenor.booknovel.mvp.model.SearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the injected SearchModel as SearchModel2. Each get() pulls a new value from the
 * provider.
 */
public final class ProvideSearchViewFactory implements Factory<SearchModel2> {
  private final SearchModule module;

  private final Provider<SearchModel> searchModelProvider;

  public ProvideSearchViewFactory(SearchModule module,
      Provider<SearchModel> searchModelProvider) {
    this.module = module;
    this.searchModelProvider = searchModelProvider;
  }

  public static ProvideSearchViewFactory create(SearchModule module,
      Provider<SearchModel> searchModelProvider) {
    return new ProvideSearchViewFactory(module, searchModelProvider);
  }

  public static SearchModel2 provideSearchView(SearchModule instance, SearchModel searchModel) {
    // This call runs first and its return value is discarded. The null check and the returned
    // object are the searchModel argument itself.
    instance.bindSearchModel(searchModel);
    return Preconditions.checkNotNull(searchModel, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchModel2 get() {
    return provideSearchView(module, searchModelProvider.get());
  }
}
