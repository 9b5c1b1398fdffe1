/*
 * Injects DirectoryActivity from DirectoryModule plus AppComponent's provisions; the AppComponent
 * instance must be set before the component is built.
 */
package com.velbenor.booknovel.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velbenor.booknovel.di.DirectoryModule;
import com.velbenor.booknovel.mvp.ui.activity.DirectoryActivity;

import dagger.Component;

/**
 * Injects the directory page's presenter.
 */
@Component(dependencies = AppComponent.class, modules = DirectoryModule.class)
public interface DirectoryComponent {

    void inject(DirectoryActivity target);
}
