/*
 * Injects RechargeActivity from a RechargeModule that holds its PayView, plus AppComponent; both
 * instances must be supplied before the component is built.
 */
package com.velbenor.booknovel.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velbenor.booknovel.di.RechargeModule;
import com.velbenor.booknovel.mvp.ui.activity.RechargeActivity;

import dagger.Component;

/**
 * Injects the recharge centre's presenter.
 */
@Component(dependencies = AppComponent.class, modules = RechargeModule.class)
public interface RechargeComponent {

    void inject(RechargeActivity target);
}
