/*
 * Combines SearchHotModule and SearchModule into one graph for SearchHotActivity. Each module
 * needs a view instance, and a type bound by both would fail the Dagger build.
 */
package com.velbenor.booknovel.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velbenor.booknovel.di.SearchModule;
import com.velbenor.booknovel.di.module.SearchHotModule;
import com.velbenor.booknovel.mvp.ui.activity.SearchHotActivity;

import dagger.Component;

/**
 * Injects the search screen's two presenters: hot words and keyword search.
 */
@Component(dependencies = AppComponent.class, modules = {SearchHotModule.class, SearchModule.class})
public interface SearchHotComponent {

    void inject(SearchHotActivity target);
}
