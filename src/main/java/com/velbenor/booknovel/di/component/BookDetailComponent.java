/*
 * Injects BookDetailActivity from AppComponent and a BookDetailModule; the module must be given an
 * instance because its constructor needs the view.
 */
package com.velbenor.booknovel.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velbenor.booknovel.di.module.BookDetailModule;
import com.velbenor.booknovel.mvp.ui.activity.BookDetailActivity;

import dagger.Component;

/**
 * Injects the book detail page's presenter.
 */
@Component(dependencies = AppComponent.class, modules = BookDetailModule.class)
public interface BookDetailComponent {

    void inject(BookDetailActivity target);
}
