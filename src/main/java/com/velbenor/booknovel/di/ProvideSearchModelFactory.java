/*
 * Dagger factory for a search model. get() takes a SearchModel from the provider and passes it
 * with the SearchModule to the static provideSearchModel. That method calls the module's
 * bindSearchModel and returns the model after a null check, typed as SearchQueryModel.
 */
package com.velbenor.booknovel.di;

import com.velbenor.booknovel.contract.SearchQueryModel;
import com.velbenor.booknovel.mvp.model.SearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the injected SearchModel as SearchQueryModel. Each get() pulls a new value from the
 * provider.
 */
public final class ProvideSearchModelFactory implements Factory<SearchQueryModel> {
  /**
   * Kept only so that get() can pass it on to bindSearchModel.
   */
  private final SearchModule module;

  private final Provider<SearchModel> searchModelProvider;

  public ProvideSearchModelFactory(SearchModule module,
      Provider<SearchModel> searchModelProvider) {
    this.module = module;
    this.searchModelProvider = searchModelProvider;
  }

  /**
   * Equivalent to the constructor.
   */
  public static ProvideSearchModelFactory create(SearchModule module,
      Provider<SearchModel> searchModelProvider) {
    return new ProvideSearchModelFactory(module, searchModelProvider);
  }

  public static SearchQueryModel provideSearchModel(SearchModule instance, SearchModel searchModel) {
    // This call runs first and its return value is discarded. The null check and the returned
    // object are the searchModel argument itself.
    instance.bindSearchModel(searchModel);
    // Throws NullPointerException with this message when the model is null; otherwise returns the
    // argument unchanged.
    return Preconditions.checkNotNull(searchModel, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchQueryModel get() {
    // Whether the value is a fresh instance depends on the provider's scope.
    return provideSearchModel(module, searchModelProvider.get());
  }
}
