/*
 * Injects BookListActivity using AppComponent and a BookListModule instance, which has to be
 * supplied because it holds the view.
 */
package com.velbenor.booknovel.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velbenor.booknovel.di.module.BookListModule;
import com.velbenor.booknovel.mvp.ui.activity.BookListActivity;

import dagger.Component;

/**
 * Injects the book list screen's presenter.
 */
@Component(dependencies = AppComponent.class, modules = BookListModule.class)
public interface BookListComponent {

    void inject(BookListActivity target);
}
