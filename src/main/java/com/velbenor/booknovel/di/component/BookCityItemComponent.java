/*
 * Builds a book city page's injector from AppComponent and a BookCityItemModule holding that
 * page's ManBeanView. Both setters are required, since the module has no no-argument constructor.
 */
package com.velbenor.booknovel.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velbenor.booknovel.di.module.BookCityItemModule;
import com.velbenor.booknovel.mvp.ui.fragment.BookCityItemFragment;

import dagger.Component;

/**
 * Injects a book city page's presenter.
 */
@Component(dependencies = AppComponent.class, modules = BookCityItemModule.class)
public interface BookCityItemComponent {

    void inject(BookCityItemFragment target);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(BookCityItemModule module);

        BookCityItemComponent build();
    }
}
