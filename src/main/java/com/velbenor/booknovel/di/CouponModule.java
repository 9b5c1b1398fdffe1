/*
 * Dagger module for the coupon screen. Its provider calls ProvideCouponModelFactory's static
 * method, which calls back into bindCouponModel and null-checks the model before returning it.
 */
package com.velbenor.booknovel.di;

import com.velbenor.booknovel.contract.CouponListModel;
import com.velbenor.booknovel.contract.CouponView;
import com.velbenor.booknovel.mvp.model.CouponModel;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the coupon screen and its model to the presenter; the model goes through
 * ProvideCouponModelFactory.
 */
@Module
public class CouponModule {

    private final CouponView view;

    public CouponModule(CouponView view) {
        this.view = view;
    }

    @Provides
    CouponView provideView() {
        return view;
    }

    @Provides
    CouponListModel provideCouponModel(CouponModel model) {
        // A null model here causes a NullPointerException from the factory's null check.
        return ProvideCouponModelFactory.provideCouponModel(this, model);
    }

    /**
     * The coupon model as the contract the presenter takes.
     */
    CouponListModel bindCouponModel(CouponModel model) {
        return model;
    }
}
