/*
 * Injects MonthCardActivity from MonthCardModule plus AppComponent's provisions; the AppComponent
 * instance must be set before the component is built.
 */
package com.velbenor.booknovel.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velbenor.booknovel.di.MonthCardModule;
import com.velbenor.booknovel.mvp.ui.activity.MonthCardActivity;

import dagger.Component;

/**
 * Injects the month card screen's presenter.
 */
@Component(dependencies = AppComponent.class, modules = MonthCardModule.class)
public interface MonthCardComponent {

    void inject(MonthCardActivity target);
}
