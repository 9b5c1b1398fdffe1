/*
 * Injects BookShelfFragment from a ShelfModule that holds its ShelfView, plus AppComponent; both
 * instances must be supplied before the component is built.
 */
package com.velbenor.booknovel.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velbenor.booknovel.di.module.ShelfModule;
import com.velbenor.booknovel.mvp.ui.fragment.BookShelfFragment;

import dagger.Component;

/**
 * Injects the shelf tab's presenter.
 */
@Component(dependencies = AppComponent.class, modules = ShelfModule.class)
public interface ShelfComponent {

    void inject(BookShelfFragment fragment);
}
