/*
 * Dagger factory that hands out the SearchResultView a SearchModule holds. A static
 * provideSearchView lets callers fetch the view from a module without building a factory instance.
 */
package com.velbenor.booknovel.di;

import com.velbenor.booknovel.contract.SearchResultView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SearchResultView held by a SearchModule, read again on every get().
 */
public final class ProvideSearchViewFactory implements Factory<SearchResultView> {
	private final SearchModule module;

	public ProvideSearchViewFactory(SearchModule module) {
		this.module = module;
	}

	public static ProvideSearchViewFactory create(SearchModule module) {
	return new ProvideSearchViewFactory(module);
	}

	public static SearchResultView provideSearchView(SearchModule instance) {
		// If getSearchView returns null, checkNotNull throws a NullPointerException carrying this
		// message instead of passing the null on to the injected class.
		return Preconditions.checkNotNull(instance.getSearchView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public SearchResultView get() {
	return provideSearchView(module);
	}
}
