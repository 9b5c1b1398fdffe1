/*
 * Injects LoginActivity from LoginModule plus AppComponent's provisions; the AppComponent instance
 * must be set before the component is built.
 */
package com.velbenor.booknovel.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velbenor.booknovel.di.LoginModule;
import com.velbenor.booknovel.mvp.ui.activity.LoginActivity;

import dagger.Component;

/**
 * Injects the login screen's presenter.
 */
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent {

    void inject(LoginActivity target);
}
