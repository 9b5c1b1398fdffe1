/*
 * Injects CouponActivity from CouponModule plus AppComponent's provisions; the AppComponent
 * instance must be set before the component is built.
 */
package com.velbenor.booknovel.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velbenor.booknovel.di.CouponModule;
import com.velbenor.booknovel.mvp.ui.activity.CouponActivity;

import dagger.Component;

/**
 * Injects the coupon screen's presenter.
 */
@Component(dependencies = AppComponent.class, modules = CouponModule.class)
public interface CouponComponent {

    void inject(CouponActivity target);
}
