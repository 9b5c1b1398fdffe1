/*
 * Injects ActionsActivity from the bindings of ActionsModule and the provisions AppComponent
 * exposes; Dagger requires the AppComponent instance before building.
 */
package com.velbenor.booknovel.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velbenor.booknovel.di.ActionsModule;
import com.velbenor.booknovel.mvp.ui.activity.ActionsActivity;

import dagger.Component;

/**
 * Injects the campaign screen's presenter.
 */
@Component(dependencies = AppComponent.class, modules = ActionsModule.class)
public interface ActionsComponent {

    void inject(ActionsActivity target);
}
