/*
 * Injects ReadHistoryActivity from a ReadHistoryModule that holds its ShelfBookView, plus
 * AppComponent; both instances must be supplied before building, since the module needs the view.
 */
package com.velbenor.booknovel.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velbenor.booknovel.di.module.ReadHistoryModule;
import com.velbenor.booknovel.mvp.ui.activity.ReadHistoryActivity;

import dagger.Component;

/**
 * Injects the reading history screen's presenter.
 */
@Component(dependencies = AppComponent.class, modules = ReadHistoryModule.class)
public interface ReadHistoryComponent {

    void inject(ReadHistoryActivity activity);
}
