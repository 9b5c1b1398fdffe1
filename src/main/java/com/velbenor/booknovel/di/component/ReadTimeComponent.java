/*
 * Injects ReadTimeActivity from a ReadTimeModule that holds its TimeRewardView, plus AppComponent;
 * both instances must be supplied before building, since the module needs the view.
 */
package com.velbenor.booknovel.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velbenor.booknovel.di.module.ReadTimeModule;
import com.velbenor.booknovel.mvp.ui.activity.ReadTimeActivity;

import dagger.Component;

/**
 * Injects the reading-time rewards screen's presenter.
 */
@Component(dependencies = AppComponent.class, modules = ReadTimeModule.class)
public interface ReadTimeComponent {

    void inject(ReadTimeActivity activity);
}
