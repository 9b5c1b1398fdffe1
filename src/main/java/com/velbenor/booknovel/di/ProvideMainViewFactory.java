package com.velbenor.booknovel.di;

import com.velbenor.booknovel.contract.SearchView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SearchView2 held by a SearchModule, read again on every get().
 */
public final class ProvideMainViewFactory implements Factory<SearchView2> {
	private final SearchModule module;

	public ProvideMainViewFactory(SearchModule module) {
		this.module = module;
	}

	public static ProvideMainViewFactory create(SearchModule module) {
	return new ProvideMainViewFactory(module);
	}

	/**
	 * Throws NullPointerException if the module returns no view.
	 */
	public static SearchView2 provideMainView(SearchModule instance) {
		return Preconditions.checkNotNull(instance.getSearchView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public SearchView2 get() {
	return provideMainView(module);
	}
}
