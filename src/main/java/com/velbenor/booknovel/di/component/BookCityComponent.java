/*
 * Builds the book city fragment's injector from AppComponent and a BookCityModule, which needs a
 * SplashView. Both builder setters must be called, or build() fails at run time.
 */
package com.velbenor.booknovel.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velbenor.booknovel.di.module.BookCityModule;
import com.velbenor.booknovel.mvp.ui.fragment.BookCityFragment;

import dagger.Component;

/**
 * Injects the book city tab strip's presenter.
 */
@Component(dependencies = AppComponent.class, modules = BookCityModule.class)
public interface BookCityComponent {

    void inject(BookCityFragment target);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(BookCityModule module);

        BookCityComponent build();
    }
}
